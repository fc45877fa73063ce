// Stand-in for Minecraft's Registry: ids to values, in registration order.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();
    /**
     * Unknown ids give null here, where the item and block registries give air.
     */
    public T method_63535(class_2960 id) { return byId.get(id); }
    public class_2960 method_10221(T value) { return ids.get(value); }
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }
}
