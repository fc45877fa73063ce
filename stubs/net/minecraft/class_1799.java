// Stand-in for Minecraft's ItemStack: an item, a count and data components.
package net.minecraft;

import java.util.*;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7934(int amount) { count -= amount; }
    public int method_7914() { return method_7909().maxCount; }
    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }
    public class_1799 method_7971(int amount) {
        int n = Math.min(amount, method_7947());
        class_1799 part = method_7972();
        part.count = n;
        method_7934(n);
        return part;
    }
    /**
     * Only components set on this stack are seen here. ItemStack also falls back to the item's
     * default components, such as its name or maximum stack size.
     */
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }
    public boolean method_57826(class_9331<?> type) { return components.containsKey(type); }
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }
    public <T> T method_57381(class_9331<? extends T> type) { return (T) components.remove(type); }
    public class_2561 method_7964() {
        class_2561 name = method_57824(class_9334.field_49631);
        return name != null ? name : method_7909().method_7864(this);
    }
    public static boolean method_31577(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909() && a.components.equals(b.components); }
    /**
     * The lookup argument is ignored, and a components tag is written even when there are none,
     * where the real codec leaves it out.
     */
    public class_2520 method_57358(class_7225.class_7874 lookup) {
        class_2487 tag = new class_2487(), saved = new class_2487();
        tag.method_10582("id", class_7923.field_41178.method_10221(item).toString());
        tag.method_10569("count", count);
        components.forEach((type, value) -> {
            if (type.codec != null) saved.method_10566(class_7923.field_49658.method_10221(type).toString(), ((com.mojang.serialization.Codec) type.codec).encode(value));
        });
        tag.method_10566("components", saved);
        return tag;
    }
    public static Optional<class_1799> method_57360(class_7225.class_7874 lookup, class_2520 nbt) {
        if (!(nbt instanceof class_2487 tag)) return Optional.empty();
        class_2960 id = class_2960.method_12829(tag.method_10558("id"));
        class_1792 item = id == null ? null : class_7923.field_41178.method_63535(id);
        if (item == null) return Optional.empty();
        class_1799 stack = new class_1799(item, tag.method_10545("count") ? tag.method_10550("count") : 1);
        class_2487 saved = tag.method_10562("components");
        for (String key : saved.values.keySet()) {
            class_9331 type = class_7923.field_49658.method_63535(class_2960.method_12829(key));
            if (type != null && type.codec != null) stack.components.put(type, type.codec.decode((class_2520) saved.values.get(key)));
        }
        return Optional.of(stack);
    }
    public static class_1799 method_57359(class_7225.class_7874 lookup, class_2487 tag) {
        return tag.values.isEmpty() ? field_8037 : method_57360(lookup, tag).orElse(field_8037);
    }
}
