// Stand-in for Minecraft's NbtCompound: named values (numbers, strings, UUIDs, compounds, lists).
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.*;

public class class_2487 implements class_2520 {
    public static final Codec<class_2487> field_25128 = Codec.of(tag -> tag, tag -> (class_2487) tag);
    public final Map<String, Object> values = new LinkedHashMap<>();
    private <T> T get(String key, Class<T> type, T fallback) { Object v = values.get(key); return type.isInstance(v) ? type.cast(v) : fallback; }
    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_10551(String key) { values.remove(key); }
    public class_2520 method_10566(String key, class_2520 value) { return (class_2520) values.put(key, value); }
    /**
     * A boolean is stored as a Boolean here, so getInt gives 0 for it, where NbtCompound stores a
     * byte and gives 1 for true.
     */
    public void method_10556(String key, boolean value) { values.put(key, value); }
    public void method_10575(String key, short value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10549(String key, double value) { values.put(key, value); }
    public void method_10582(String key, String value) { values.put(key, value); }
    public void method_25927(String key, UUID value) { values.put(key, value); }
    public boolean method_25928(String key) { return values.get(key) instanceof UUID; }
    public UUID method_25926(String key) { return (UUID) Objects.requireNonNull(values.get(key)); }
    public int method_10550(String key) { return get(key, Number.class, 0).intValue(); }
    public double method_10574(String key) { return get(key, Number.class, 0).doubleValue(); }
    public String method_10558(String key) { return get(key, String.class, ""); }
    public class_2487 method_10562(String key) { return get(key, class_2487.class, new class_2487()); }
    /**
     * The element type is ignored; NbtCompound gives an empty list when the stored list holds
     * another type.
     */
    public class_2499 method_10554(String key, int type) { return get(key, class_2499.class, new class_2499()); }
    public class_2520 method_10707() { return method_10553(); }
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2520 e ? e.method_10707() : v));
        return copy;
    }
    public boolean equals(Object o) { return o instanceof class_2487 c && c.values.equals(values); }
    public int hashCode() { return values.hashCode(); }
}
