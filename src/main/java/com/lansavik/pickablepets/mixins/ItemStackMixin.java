/*
 * Upgrades pet items that lack the pet data component as item stacks are parsed from a tag.
 */
package com.lansavik.pickablepets.mixins;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.items.PetItem;
import com.lansavik.pickablepets.utils.CachedPets;

import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_2520;
import net.minecraft.class_7225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {

    @Inject(method = "parse", at = @At("RETURN"))
    private static void updateIfNeeded(class_7225.class_7874 provider, class_2520 tag, CallbackInfoReturnable<Optional<class_1799>> cir) {
        // An empty Optional becomes the empty stack, whose item is not a PetItem, so nothing more
        // happens.
        class_1799 returnValue = cir.getReturnValue().orElse(class_1799.field_8037);
        if (returnValue.method_7909() instanceof PetItem && !returnValue.method_57826(PPRegistry.PET_DATA_COMPONENT.get())) {
            // The same stack object that parse returns is handed to updateFromPreData with a null
            // level, so any change it makes reaches the caller.
            CachedPets.updateFromPreData(returnValue, null);
        }
    }
}
