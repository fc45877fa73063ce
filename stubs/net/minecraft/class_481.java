// Stand-in for Minecraft's CreativeInventoryScreen and its menu over the player's hotbar.
package net.minecraft;

public class class_481 {
    public static class class_483 extends class_1703 {
        private final class_1703 field_29349;
        public class_483(class_1657 player) {
            super(null, 0);
            field_29349 = player.field_7498;
            // Adds only the nine hotbar slots; Minecraft's creative menu also has item grid rows.
            for (int i = 0; i < 9; i++) method_7621(new class_1735(player.method_31548(), i, 0, 0));
        }
        public class_1799 method_34255() { return field_29349.method_34255(); }
        public void method_34254(class_1799 stack) { field_29349.method_34254(stack); }
        public class_1799 method_7601(class_1657 player, int index) {
            if (index >= field_7761.size() - 9 && index < field_7761.size()) {
                class_1735 slot = field_7761.get(index);
                if (slot != null && slot.method_7681()) slot.method_53512(class_1799.field_8037);
            }
            return class_1799.field_8037;
        }
    }
}
