// Stand-in for Minecraft's Items: the vanilla items the mod uses.
package net.minecraft;

/**
 * Only three items exist here, registered when this class loads.
 */
public class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8745 = register("leather");
    private static class_1792 register(String name) {
        class_2960 id = class_2960.method_60656(name);
        return class_2378.method_10230(class_7923.field_41178, id, new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id))));
    }
}
