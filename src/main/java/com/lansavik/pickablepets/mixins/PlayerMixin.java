/*
 * Adds sneak-right-click pickup of living entities. Inside interactOn, just before the held item
 * is read, the hook checks the config switch, an empty main hand, the server side and sneaking. It
 * then checks the entity-type and namespace blacklists and finally asks Helper.pickup to take the
 * entity. A successful pickup ends the interaction early; otherwise the rest of interactOn runs as
 * usual.
 */
package com.lansavik.pickablepets.mixins;

import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.utils.Helper;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerMixin extends class_1309 {


	protected PlayerMixin(class_1299<? extends class_1309> entityType, class_1937 level) {
		super(entityType, level);
	}

	@Shadow public abstract void method_7353(class_2561 component, boolean bl);

	@Inject(method = "interactOn", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/player/Player;getItemInHand(Lnet/minecraft/world/InteractionHand;)Lnet/minecraft/world/item/ItemStack;", shift = At.Shift.BEFORE), cancellable = true)
	private void interactImpl(class_1297 entity, class_1268 interactionHand, CallbackInfoReturnable<class_1269> cir) {
		if (!PickablePets.CONFIG.SneakRightClick) return;
		if (!(entity instanceof class_1309)) return;

		//the main hand must be empty
		if (interactionHand != class_1268.field_5808 || !method_5998(interactionHand).method_7960()) return;

		//server side only, and the player must be sneaking
		if (method_37908().field_9236 || !method_18276()) return;
		// The key is the entity type's registry id, for example minecraft:wolf, and its part
		// before the colon, minecraft, is matched against BlacklistedMods.
		String entityKey = class_1299.method_5890(entity.method_5864()).toString();
		if (PickablePets.CONFIG.BlacklistedPets.contains(entityKey) || PickablePets.CONFIG.BlacklistedMods.contains(entityKey.split(":")[0])) {
			// Blacklisted entities get a translated message and are not picked up; the interaction
			// then continues normally.
			method_7353(class_2561.method_43471("message.pickablepets.blacklist"), true);
			return;
		}
		if (Helper.pickup((class_1309) entity, this)) {
			// On success the interaction result is set and the rest of interactOn is skipped.
			cir.setReturnValue(class_1269.field_5812);
			cir.cancel();
		}
	}

}
