/*
 * Lets items that have a registered dynamic renderer draw themselves in place of the default item
 * rendering of class_756.
 */
package com.lansavik.pickablepets.mixins.client;

import com.lansavik.pickablepets.client.ItemRendererRegistry;
import com.lansavik.pickablepets.client.ItemRendererRegistryImpl;

import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_756;
import net.minecraft.class_811;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_756.class)
public abstract class BlockEntityWithoutLevelRendererMixin {
    /**
     * Injected at HEAD and cancellable: when ItemRendererRegistryImpl returns a renderer for the
     * stack's item, that renderer draws the stack and the call is cancelled, so the original code
     * does not draw it a second time. Items with no renderer fall through unchanged.
     */
    @Inject(method = "renderByItem", at = @At("HEAD"), cancellable = true)
    private void renderByItemImpl(class_1799 itemStack, class_811 itemDisplayContext, class_4587 poseStack, class_4597 multiBufferSource, int light, int overlay, CallbackInfo ci) {
        @Nullable ItemRendererRegistry.DynamicItemRenderer renderer = ItemRendererRegistryImpl.INSTANCE.get(itemStack.method_7909());
        if (renderer != null) {
            // The overlay value is not forwarded to the renderer.
            renderer.render(itemStack, itemDisplayContext, poseStack, multiBufferSource, light);
            ci.cancel();
        }
    }
}
