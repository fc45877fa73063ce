// Stand-in for Minecraft's ScreenHandler: slots, the carried stack and shift-click insertion.
package net.minecraft;

public class class_1703 {
    public final class_2371<class_1735> field_7761 = new class_2371<>();
    private final class_3917<?> type;
    private class_1799 cursorStack = class_1799.field_8037;
    protected class_1703(class_3917<?> type, int syncId) { this.type = type; }
    public class_3917<?> method_17358() { return type; }
    protected class_1735 method_7621(class_1735 slot) { field_7761.add(slot); return slot; }
    public class_1735 method_7611(int index) { return field_7761.get(index); }
    public class_1799 method_34255() { return cursorStack; }
    public void method_34254(class_1799 stack) { cursorStack = stack; }
    public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }
    public boolean method_7597(class_1657 player) { return true; }
    /**
     * One pass fills empty and matching slots in order; Minecraft first tops up matching stacks,
     * then fills empty slots.
     */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        int count = stack.method_7947();
        for (int k = 0; k < end - start && !stack.method_7960(); k++) {
            class_1735 slot = field_7761.get(fromLast ? end - 1 - k : start + k);
            class_1799 in = slot.method_7677();
            if (in.method_7960() && slot.method_7680(stack)) slot.method_7673(stack.method_7971(slot.method_7676(stack)));
            else if (class_1799.method_31577(in, stack)) {
                int n = Math.min(stack.method_7947(), slot.method_7676(in) - in.method_7947());
                in.method_7939(in.method_7947() + n);
                stack.method_7934(n);
                slot.method_7668();
            }
        }
        return stack.method_7947() < count;
    }
}
