/*
 * Implements the item renderer lookup as one shared instance backed by a HashMap. The constructor
 * is private, so all callers use INSTANCE. An item with no renderer gives null.
 */
package com.lansavik.pickablepets.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;

import org.jetbrains.annotations.Nullable;

public final class ItemRendererRegistryImpl implements ItemRendererRegistry {
    public static final ItemRendererRegistryImpl INSTANCE = new ItemRendererRegistryImpl();

    private final Map<class_1792, DynamicItemRenderer> renderers = new HashMap<>();

    private ItemRendererRegistryImpl() {
    }

    @Override
    public void register(class_1792 item, DynamicItemRenderer renderer) {
        // Registering the same item again replaces its earlier renderer.
        renderers.put(item, renderer);
    }

    @Override
    public @Nullable DynamicItemRenderer get(class_1792 item) {
        return renderers.get(item);
    }
}
