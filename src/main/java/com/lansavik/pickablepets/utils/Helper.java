package com.lansavik.pickablepets.utils;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.items.PetItem;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_6025;
import net.minecraft.class_7298;
import net.minecraft.class_898;

public class Helper {

    /**
     * Puts the pet into a new pet item for the player. Returns false, leaving the pet where it is,
     * when a rule says no.
     */
    public static boolean pickup(class_1309 pet, class_1309 picker) {
        // PlayerMixin hands over the player as the living entity it is mixed into.
        if (!(picker instanceof class_1657 player)) return false;
        // An Allay has no owner, so anyone may pick it up; any other pet only its owner.
        if (!(pet instanceof class_7298) && !(pet instanceof class_6025 tameable && player.method_5667().equals(tameable.method_6139()))) {
            return false;
        }
        if (PickablePets.CONFIG.OnlyAdults && pet.method_6109()) return false;
        // The cost is in experience levels; 0 is free.
        if (player.field_7520 < PickablePets.CONFIG.PickupCost) return false;
        if (PickablePets.CONFIG.MaxPetsInInventory > 0 && countPets(player.method_31548()) >= PickablePets.CONFIG.MaxPetsInInventory) {
            return false;
        }

        class_1799 itemStack = new class_1799(PPRegistry.PET_ITEM.get());
        itemStack.method_57379(PPRegistry.PET_DATA_COMPONENT.get(), new PetDataComponent(saveWithId(pet)));

        // Discarding is not a death, so the pet stays alive in the cache, now in the item.
        pet.method_31472();
        CachedPets.cache(pet);
        player.method_7316(-PickablePets.CONFIG.PickupCost);
        player.method_31548().method_7398(itemStack);
        return true;
    }

    /**
     * The pet's saved data with its type id, as the game's loaders read it.
     */
    static class_2487 saveWithId(class_1309 pet) {
        class_2487 tag = pet.method_5647(new class_2487());
        tag.method_10582("id", class_1299.method_5890(pet.method_5864()).toString());
        return tag;
    }

    private static int countPets(class_1661 inventory) {
        int count = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            if (inventory.method_5438(i).method_7909() instanceof PetItem) count++;
        }
        return count;
    }

    /**
     * Draws the pet centred on the item, its larger side scaled to the given size.
     */
    public static void renderPet(class_1309 pet, class_4587 poseStack, class_4597 multiBufferSource, int light, class_898 entityRenderer, float partialTick, float size) {
        float scale = size / Math.max(1.0F, Math.max(pet.method_17681(), pet.method_17682()));
        poseStack.method_22903();
        poseStack.method_22904(0.5, 0.0, 0.5);
        poseStack.method_22905(scale, scale, scale);
        entityRenderer.method_62424(pet, 0.0, 0.0, 0.0, partialTick, poseStack, multiBufferSource, light);
        poseStack.method_22909();
    }
}
