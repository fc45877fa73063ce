// Stand-in for Architectury's EntityModelLayerRegistry.
package dev.architectury.registry.client.level.entity;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.*;

public class EntityModelLayerRegistry {
    public static final Map<class_5601, Supplier<class_5607>> LAYERS = new HashMap<>();
    /**
     * Only stored in LAYERS here; the game itself is not given the layer.
     */
    public static void register(class_5601 layer, Supplier<class_5607> definition) { LAYERS.put(layer, definition); }
}
