/*
 * Keeps the cached pet name in step with anvil renaming of a pet item. Both hooks run inside
 * setItemName on the server and look at the output slot, index 2. One runs just before a component
 * is removed from a stack and resets the cached name to an empty string. The other runs just
 * before a component is set and filters and stores the typed name. Pet items without pet data, or
 * without a UUID in it, are left alone.
 */
package com.lansavik.pickablepets.mixins;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.items.PetItem;
import com.lansavik.pickablepets.utils.CachedPets;
import com.lansavik.pickablepets.utils.PetDataComponent;

import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_3544;
import net.minecraft.class_3914;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.minecraft.class_8047;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1706.class)
public abstract class AnvilMenuMixin extends class_4861 {
    public AnvilMenuMixin(@Nullable class_3917<?> menuType, int i, class_1661 inventory, class_3914 containerLevelAccess, class_8047 itemCombinerMenuSlotDefinition) {
        super(menuType, i, inventory, containerLevelAccess, itemCombinerMenuSlotDefinition);
    }

    @Inject(method = "setItemName", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;remove(Lnet/minecraft/core/component/DataComponentType;)Ljava/lang/Object;"))
    private void setItemName_reset(String name, CallbackInfoReturnable<Boolean> cir) {
        // Client-side menus return here, so only the server updates the cache.
        if (field_22482.method_37908().method_8608()) return;
        // Nothing happens when the output slot is empty or holds something other than a PetItem.
        if (method_7611(2).method_7681() && method_7611(2).method_7677().method_7909() instanceof PetItem) {
            class_1799 output = method_7611(2).method_7677();
            if (output.method_57826(PPRegistry.PET_DATA_COMPONENT.get())) {
                PetDataComponent data = output.method_57824(PPRegistry.PET_DATA_COMPONENT.get());
                if (data == null) return;
                if (!data.getTag().method_25928("UUID")) return;
                CachedPets.updatePetName(data.getTag().method_25926("UUID"), "");
            }
        }
    }

    @Inject(method = "setItemName", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;set(Lnet/minecraft/core/component/DataComponentType;Ljava/lang/Object;)Ljava/lang/Object;"))
    private void setItemName_set(String name, CallbackInfoReturnable<Boolean> cir) {
        if (field_22482.method_37908().method_8608()) return;
        if (method_7611(2).method_7681() && method_7611(2).method_7677().method_7909() instanceof PetItem) {
            class_1799 output = method_7611(2).method_7677();
            if (output.method_57826(PPRegistry.PET_DATA_COMPONENT.get())) {
                PetDataComponent data = output.method_57824(PPRegistry.PET_DATA_COMPONENT.get());
                if (data == null) return;
                if (!data.getTag().method_25928("UUID")) return;
                String validName = validate(name);
                CachedPets.updatePetName(data.getTag().method_25926("UUID"), validName);
            }
        }
    }

    /**
     * Filters the name with class_3544.method_57180 and keeps it only if at most 50 characters
     * remain; a 51-character result becomes an empty string, the same value the reset hook stores.
     */
    private static String validate(String name) {
        String filtered = class_3544.method_57180(name);
        return filtered.length() <= 50 ? filtered : "";
    }
}
