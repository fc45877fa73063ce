// Stand-in for Minecraft's EntityType: the vanilla types the mod uses.
package net.minecraft;

import java.util.Optional;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1493> field_6055 = register("wolf", class_1493::new, 0.6F, 0.85F);
    public static final class_1299<class_1498> field_6139 = register("horse", class_1498::new, 1.3965F, 1.6F);
    public static final class_1299<class_7298> field_38384 = register("allay", class_7298::new, 0.35F, 0.6F);
    /**
     * Item entities have no factory here, so create and loading from NBT give none for them,
     * unlike Minecraft.
     */
    public static final class_1299<class_1542> field_6052 = register("item", null, 0.25F, 0.25F);
    public static final class_1299<class_1657> field_6097 = register("player", null, 0.6F, 1.8F);
    private final class_4049<T> factory;
    final float width, height;
    private class_1299(class_4049<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }
    private static <T extends class_1297> class_1299<T> register(String name, class_4049<T> factory, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(name), new class_1299<>(factory, width, height));
    }
    public static class_2960 method_5890(class_1299<?> type) { return class_7923.field_41177.method_10221(type); }
    public class_2561 method_5897() { return class_2561.method_43471("entity.minecraft." + method_5890(this).method_12832()); }
    public T method_5883(class_1937 world, class_3730 reason) { return factory == null ? null : factory.create(this, world); }
    public static Optional<class_1297> method_5892(class_2487 nbt, class_1937 world, class_3730 reason) {
        class_1299<?> type = class_7923.field_41177.method_63535(class_2960.method_12829(nbt.method_10558("id")));
        class_1297 entity = type == null ? null : type.method_5883(world, reason);
        if (entity != null) entity.method_5651(nbt);
        return Optional.ofNullable(entity);
    }
    public class_238 method_58629(double x, double y, double z) { return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
