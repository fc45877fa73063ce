// Stand-in for Architectury's Registrar.
package dev.architectury.registry.registries;

import net.minecraft.class_2960;

public interface Registrar<T> {
    T get(class_2960 id);
}
