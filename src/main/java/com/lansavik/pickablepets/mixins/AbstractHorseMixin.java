/*
 * Keeps per-owner pet files and the pet cache in step for horse-like entities. Right after the
 * tame trigger fires in tameWithName, the horse's UUID is added to its owner's file, and the horse
 * is cached and marked updated. When saved data is read, a horse not yet marked updated that
 * carries an old Owner field is moved into that owner's file the same way. Both hooks return early
 * on the client.
 */
package com.lansavik.pickablepets.mixins;

import com.lansavik.pickablepets.utils.CachedPets;
import com.lansavik.pickablepets.utils.ItemTagFixer;
import com.lansavik.pickablepets.utils.PlayerPets;

import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1496;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_5218;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1496.class)
public abstract class AbstractHorseMixin extends class_1429 {

	@Shadow public abstract @Nullable UUID method_6139();

	protected AbstractHorseMixin(class_1299<? extends class_1429> entityType, class_1937 level) {
		super(entityType, level);
	}

	@Inject(method = "tameWithName", at = @At(value = "INVOKE", target = "Lnet/minecraft/advancements/critereon/TameAnimalTrigger;trigger(Lnet/minecraft/server/level/ServerPlayer;Lnet/minecraft/world/entity/animal/Animal;)V", shift = At.Shift.AFTER))
	private void tameWithName_pets(class_1657 player, CallbackInfoReturnable<Boolean> cir) {
		if (method_37908().field_9236) return;

		UUID owner = method_6139();
		if (owner == null) return;
		// The file is the server's data/pets location joined with the owner's UUID plus .pets.
		Path path = ((class_3218) method_37908()).method_8503().method_27050(new class_5218("data/pets"));
		path = path.resolve(owner + ".pets");
		PlayerPets.addPetAsync(path, method_5667());
		CachedPets.cache((class_1496) (Object) this);
		CachedPets.setUpdated(method_5667());
	}

	@Inject(method = "readAdditionalSaveData", at = @At("HEAD"))
	private void readAdditionalSaveData_pets(class_2487 compoundTag, CallbackInfo ci) {
		if (method_37908().field_9236) return;
		// A horse already marked updated is skipped, so its data is converted at most once while
		// it stays marked.
		if (CachedPets.isPetUpdated(method_5667())) return;
		// Reassigning compoundTag only rebinds the local name; the Owner check below reads the tag
		// ItemTagFixer returns.
		compoundTag = ItemTagFixer.fixItemTag(compoundTag);
		if (compoundTag.method_25928("Owner")) {
			Path path = ((class_3218) method_37908()).method_8503().method_27050(new class_5218("data/pets"));
			path = path.resolve(compoundTag.method_25926("Owner") + ".pets");
			PlayerPets.saveOldPet(path, method_5667().toString());
			CachedPets.cache((class_1496) (Object) this);
			CachedPets.setUpdated(method_5667());
		}
	}

}
