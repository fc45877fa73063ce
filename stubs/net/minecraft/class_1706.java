// Stand-in for Minecraft's AnvilScreenHandler: naming the stack in the result slot.
package net.minecraft;

public class class_1706 extends class_4861 {
    private String field_7774;
    public class_1706(int syncId, class_1661 inventory) { super(null, syncId, inventory, class_3914.field_17304, new class_8047(3)); }
    public boolean method_7625(String name) {
        String s = class_3544.method_57180(name);
        if (s.equals(field_7774)) return false;
        field_7774 = s;
        if (method_7611(2).method_7681()) {
            class_1799 stack = method_7611(2).method_7677();
            if (s.isBlank()) stack.method_57381(class_9334.field_49631);
            else stack.method_57379(class_9334.field_49631, class_2561.method_43470(s));
        }
        // The anvil's result and level cost are not recomputed after renaming, unlike the real
        // handler.
        return true;
    }
}
