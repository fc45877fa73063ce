// Stand-in for Minecraft's DataComponentTypes: the custom name and custom data components.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_9334 {
    /**
     * No codec here, unlike Minecraft's text codec.
     */
    public static final class_9331<class_2561> field_49631 = register("custom_name", null);
    public static final class_9331<class_9279> field_49628 = register("custom_data", class_2487.field_25128.xmap(class_9279::method_57456, class_9279::method_57461));
    private static <T> class_9331<T> register(String name, Codec<T> codec) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60656(name), class_9331.<T>method_57873().method_57881(codec).method_57880());
    }
}
