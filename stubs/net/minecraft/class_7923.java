// Stand-in for Minecraft's Registries, holding the vanilla content the mod uses.
package net.minecraft;

/**
 * Only six registries are made here, each registered under field_41167; Minecraft's Registries
 * holds many more.
 */
public class class_7923 {
    public static final class_2378<class_2378<?>> field_41167 = new class_2378<>();
    public static final class_2378<class_1792> field_41178 = root(class_7924.field_41197);
    public static final class_2378<class_2248> field_41175 = root(class_7924.field_41254);
    public static final class_2378<class_1299<?>> field_41177 = root(class_7924.field_41266);
    public static final class_2378<class_2591<?>> field_41181 = root(class_7924.field_41255);
    public static final class_2378<class_3917<?>> field_41187 = root(class_7924.field_41207);
    public static final class_2378<class_9331<?>> field_49658 = root(class_7924.field_49659);
    private static <T> class_2378<T> root(class_5321<class_2378<T>> key) {
        return class_2378.method_10230(field_41167, key.method_29177(), new class_2378<T>());
    }
    static {
        Object[] vanilla = { class_1802.field_8162, class_2246.field_10124, class_1299.field_6055, class_9334.field_49631 };
    }
}
