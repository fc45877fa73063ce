// Stand-in for Architectury's BlockEntityRendererRegistry.
package dev.architectury.registry.client.rendering;

import java.util.*;
import net.minecraft.*;

public class BlockEntityRendererRegistry {
    public static final Map<class_2591<?>, class_5614<?>> RENDERERS = new HashMap<>();
    /**
     * Only stored in RENDERERS here; the game itself is not given the renderer.
     */
    public static <T extends class_2586> void register(class_2591<? extends T> type, class_5614<? super T> provider) { RENDERERS.put(type, provider); }
}
