// Stand-in for Architectury's EntityModelLayerRegistry.
package dev.architectury.registry.client.level.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

public class EntityModelLayerRegistry {
    public static final Map<class_5601, Supplier<class_5607>> LAYERS = new HashMap<>();
    public static void register(class_5601 layer, Supplier<class_5607> definition) { LAYERS.put(layer, definition); }
}
