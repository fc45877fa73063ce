/*
 * Records tamed and loaded pets in their owner's per-player ".pets" file and registers each one
 * with CachedPets. Both hooks act only on the server branch, where the level can be cast to
 * class_3218 to reach the world's data/pets folder. The tame hook appends the pet asynchronously
 * through PlayerPets.addPetAsync. The load hook first passes the tag through ItemTagFixer, then
 * calls PlayerPets.saveOldPet. Each hook marks the pet's UUID as updated, and the load hook skips
 * any UUID CachedPets already reports as updated, so a pet is not saved twice.
 */
package com.lansavik.pickablepets.mixins;

import com.lansavik.pickablepets.utils.CachedPets;
import com.lansavik.pickablepets.utils.ItemTagFixer;
import com.lansavik.pickablepets.utils.PlayerPets;

import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_5218;
import net.minecraft.class_6025;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1321.class)
public abstract class TamableAnimalMixin extends class_1429 implements class_6025 {

    @Shadow @Nullable public abstract UUID method_6139();

    protected TamableAnimalMixin(class_1299<? extends class_1429> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * Injected just after the tame-advancement trigger call inside tame, so method_6139 is read
     * only after the rest of taming up to that trigger has run.
     */
    @Inject(method = "tame", at = @At(value = "INVOKE", target = "Lnet/minecraft/advancements/critereon/TameAnimalTrigger;trigger(Lnet/minecraft/server/level/ServerPlayer;Lnet/minecraft/world/entity/animal/Animal;)V", shift = At.Shift.AFTER))
    private void tame_pets(class_1657 player, CallbackInfo ci) {
        if (!this.method_37908().field_9236) {

            UUID uuid = method_6139();
            // Without an owner UUID there is no file to name, so the pet is neither recorded nor
            // cached.
            if(uuid == null) {
                return;
            }
            // For owner UUID U this resolves to <world>/data/pets/U.pets, the same layout the load
            // hook and AltarRequestPacket use.
            Path path = ((class_3218)method_37908()).method_8503().method_27050(new class_5218("data/pets"));
            path = path.resolve(uuid.toString() + ".pets");

            PlayerPets.addPetAsync(path, method_5667());

            // The cast goes through Object because the mixin class is not statically a class_1321.
            CachedPets.cache((class_1321)(Object) this);
            CachedPets.setUpdated(method_5667());
        }
    }
    @Inject(method = "readAdditionalSaveData", at = @At("HEAD"))
    private void readAdditionalSaveData_pets(class_2487 compoundTag, CallbackInfo ci) {
        if (!this.method_37908().field_9236) {
            // Pets already marked updated skip the whole migration, including the ItemTagFixer
            // pass.
            if(!CachedPets.isPetUpdated(method_5667())) {

                // The Owner lookup below reads the tag returned by ItemTagFixer, not the one
                // passed in.
                compoundTag = ItemTagFixer.fixItemTag(compoundTag);

                // Tags without an Owner entry are neither saved to a file nor cached.
                if (compoundTag.method_25928("Owner")) {

                    Path path = ((class_3218) method_37908()).method_8503().method_27050(new class_5218("data/pets"));
                    path = path.resolve(compoundTag.method_25926("Owner") + ".pets");

                    PlayerPets.saveOldPet(path, method_5667().toString());

                    CachedPets.cache((class_1321)(Object) this);
                    CachedPets.setUpdated(method_5667());

            }
            }
        }
    }

    /**
     * Satisfies class_6025 by returning the entity's own level from method_37908.
     */
    @Override public class_1924 method_48926(){return super.method_37908();}
}
