// Stand-in for Architectury's DeferredRegister: entries go into the game's registry when register() is called.
package dev.architectury.registry.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.*;

public class DeferredRegister<T> {
    private final String modId;
    private final class_2378<T> registry;
    private final Map<class_2960, Supplier<? extends T>> pending = new LinkedHashMap<>();
    private DeferredRegister(String modId, class_5321<class_2378<T>> key) {
        this.modId = modId;
        this.registry = (class_2378<T>) class_7923.field_41167.method_63535(key.method_29177());
    }
    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) { return new DeferredRegister<>(modId, key); }
    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> supplier) {
        class_2960 id = class_2960.method_60655(modId, name);
        pending.put(id, supplier);
        return () -> (R) registry.method_63535(id);
    }
    /**
     * A second call only registers entries added since; Architectury throws instead.
     */
    public void register() {
        pending.forEach((id, supplier) -> class_2378.method_10230(registry, id, supplier.get()));
        pending.clear();
    }
    public Registrar<T> getRegistrar() { return registry::method_63535; }
}
