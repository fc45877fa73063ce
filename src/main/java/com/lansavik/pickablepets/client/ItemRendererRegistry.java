/*
 * Maps items to custom renderers that draw a stack in a given display context, using a pose stack,
 * buffers and light. get returns null for an item that has no renderer registered.
 */
package com.lansavik.pickablepets.client;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;

import org.jetbrains.annotations.Nullable;

public interface ItemRendererRegistry {
    void register(class_1792 item, DynamicItemRenderer renderer);

    @Nullable DynamicItemRenderer get(class_1792 item);

    @FunctionalInterface
    interface DynamicItemRenderer {
        void render(class_1799 itemStack, class_811 itemDisplayContext, class_4587 poseStack, class_4597 multiBufferSource, int light);
    }
}
