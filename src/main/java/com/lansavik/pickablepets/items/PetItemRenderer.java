/*
 * Draws the pet stored in an item stack in place of an item model, using the entity render
 * dispatcher taken from the game client and a pet entity fetched from CachedPets for the client
 * level.
 */
package com.lansavik.pickablepets.items;

import com.lansavik.pickablepets.client.ItemRendererRegistry;
import com.lansavik.pickablepets.utils.CachedPets;
import com.lansavik.pickablepets.utils.Helper;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_898;

public class PetItemRenderer implements ItemRendererRegistry.DynamicItemRenderer {

    private class_898 entityRenderer;

    @Override
    public void render(class_1799 itemStack, class_811 itemDisplayContext, class_4587 poseStack, class_4597 multiBufferSource, int light) {

        // The dispatcher is fetched on the first render and reused afterwards.
        if (entityRenderer == null) {
            entityRenderer = class_310.method_1551().method_1561();
        }

        class_1309 pet = CachedPets.getRender(itemStack, class_310.method_1551().field_1687);
        // With no pet for the stack, nothing is drawn.
        if (pet == null) return;
        Helper.renderPet(pet, poseStack, multiBufferSource, light, entityRenderer, 0F, 0.85F);
    }
}
