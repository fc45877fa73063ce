/*
 * Client-side hooks on the creative item picker menu. When a pet item is put down from the cursor
 * or shift-moved, they read the pet's UUID from its PetDataComponent and send it to the server in
 * a RemovePetPacket. Both hooks look up the data using the client's current level and do nothing
 * if the stack has no readable data or no UUID entry.
 */
package com.lansavik.pickablepets.mixins.client;

import com.lansavik.pickablepets.items.PetItem;
import com.lansavik.pickablepets.network.c2s.RemovePetPacket;
import com.lansavik.pickablepets.utils.PetDataComponent;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3917;
import net.minecraft.class_481;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_481.class_483.class)
public abstract class ItemPickerMenuMixin extends class_1703 {

	@Shadow @Final private class_1703 field_29349;

	protected ItemPickerMenuMixin(@Nullable class_3917<?> menuType, int containerId) {
		super(menuType, containerId);
	}

	/**
	 * Running at HEAD means field_29349.method_34255 still returns the previously carried stack,
	 * so only a change from a carried pet item to an empty stack triggers the packet.
	 */
	@Inject(method = "setCarried", at = @At("HEAD"))
	private void setCarriedImpl(class_1799 itemStack, CallbackInfo ci) {
		if(field_29349.method_34255().method_7909() instanceof PetItem && itemStack.method_7960()) {

			// A null result means the stack has no readable pet data, and nothing is sent.
			PetDataComponent data = PetDataComponent.get(field_29349.method_34255(), class_310.method_1551().field_1687);

			if(data == null) {
				return;
			}

			class_2487 tag = data.getTag();

			// Pet tags without a UUID entry are skipped silently.
			if (tag.method_25928("UUID")) {
				RemovePetPacket.Client.sendToServer(tag.method_25926("UUID"));
			}
		}
	}

	/**
	 * Shifted BEFORE the call that replaces the slot's contents, so field_7761.get(index) still
	 * holds the pet stack when it is read here.
	 */
	@Inject(method = "quickMoveStack", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/inventory/Slot;setByPlayer(Lnet/minecraft/world/item/ItemStack;)V", shift = At.Shift.BEFORE))
	private void quickMoveStackImpl(class_1657 player, int index, CallbackInfoReturnable<class_1799> cir) {
		if(field_7761.get(index).method_7677().method_7909() instanceof PetItem) {

			PetDataComponent data = PetDataComponent.get(field_7761.get(index).method_7677(), class_310.method_1551().field_1687);

			if(data == null) {
				return;
			}

			class_2487 tag = data.getTag();

			if (tag.method_25928("UUID")) {
				RemovePetPacket.Client.sendToServer(tag.method_25926("UUID"));
			}
		}
	}
}
