// Stand-in for Minecraft's ForgingScreenHandler: input, addition and result slots.
package net.minecraft;

public abstract class class_4861 extends class_1703 {
    protected final class_1657 field_22482;
    public class_4861(class_3917<?> type, int syncId, class_1661 inventory, class_3914 context, class_8047 slots) {
        super(type, syncId);
        field_22482 = inventory.field_7546;
        class_1277 input = new class_1277(slots.size);
        // Adds no player inventory slots, unlike Minecraft.
        for (int i = 0; i < slots.size; i++) method_7621(new class_1735(input, i, 0, 0));
    }
}
