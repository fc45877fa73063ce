// Stand-in for Architectury's KeyMappingRegistry.
package dev.architectury.registry.client.keymappings;

import java.util.*;
import net.minecraft.class_304;

public class KeyMappingRegistry {
    public static final List<class_304> MAPPINGS = new ArrayList<>();
    /**
     * Only added to MAPPINGS here, unlike Architectury, which registers it with the game.
     */
    public static void register(class_304 mapping) { MAPPINGS.add(mapping); }
}
