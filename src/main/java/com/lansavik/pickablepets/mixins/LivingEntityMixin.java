/*
 * Suppresses death loot for entities that CachedPets reports as revived, by cancelling the
 * loot-drop method at its start.
 */
package com.lansavik.pickablepets.mixins;

import com.lansavik.pickablepets.utils.CachedPets;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_1309.class, priority = 0)
public abstract class LivingEntityMixin extends class_1297 {

	public LivingEntityMixin(class_1299<?> entityType, class_1937 level) {
		super(entityType, level);
	}

	@Inject(method = "dropAllDeathLoot", at = @At("HEAD"), cancellable = true)
	private void dropAllDeathLoot_pets(class_3218 serverLevel, class_1282 damageSource, CallbackInfo ci) {
		// When the dying entity's UUID matches, the whole method is skipped, so none of its drops
		// happen.
		if (CachedPets.wasPetRevived(method_5667())) {
			ci.cancel();
		}
	}
}
