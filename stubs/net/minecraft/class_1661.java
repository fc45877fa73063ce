// Stand-in for Minecraft's PlayerInventory: 36 main slots (0-8 the hotbar) and the offhand at 36.
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;
    public int field_7545;
    public class_1661(class_1657 player) { super(37); field_7546 = player; }
    public class_1799 method_7391() { return stacks[field_7545]; }
    public void method_7378(class_1799 stack) {
        for (int i = 0; i < stacks.length; i++) if (stacks[i] == stack) { stacks[i] = class_1799.field_8037; return; }
    }
    public void method_7398(class_1799 stack) {
        // Only empty slots are filled; Minecraft first tops up matching stacks.
        for (int i = 0; i < 36 && !stack.method_7960(); i++) if (stacks[i].method_7960()) stacks[i] = stack.method_7971(stack.method_7947());
        if (!stack.method_7960()) field_7546.method_7328(stack, false);
    }
}
