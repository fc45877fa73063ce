/*
 * Watches entity removal on the server: when the reason is field_26998, the entity's UUID is
 * marked killed in CachedPets and pet data is sent to players.
 */
package com.lansavik.pickablepets.mixins;

import com.lansavik.pickablepets.utils.CachedPets;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class EntityMixin {

	@Shadow public abstract UUID method_5667();

	@Shadow public abstract class_1299<?> method_5864();

	@Shadow public class_1937 field_6002;

	@Inject(method = "remove", at = @At("HEAD"))
	private void remove_Impl(class_1297.class_5529 removalReason, CallbackInfo ci) {
		if (field_6002.field_9236) return;
		// Any other removal reason leaves the cache untouched.
		if (removalReason == class_1297.class_5529.field_26998) {
			CachedPets.killPet(method_5667());
			CachedPets.sendPetsToPlayers(field_6002, method_5667());
		}
	}
}
