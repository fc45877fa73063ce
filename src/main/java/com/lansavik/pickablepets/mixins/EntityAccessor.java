/*
 * Opens the entity's removalReason field for writing and its setLevel method for calling, which
 * PetItem uses before spawning a stored pet.
 */
package com.lansavik.pickablepets.mixins;

import net.minecraft.class_1297;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1297.class)
public interface EntityAccessor {

    @Accessor("removalReason")
    void setRemovalReason(class_1297.class_5529 removalReason);

    @Invoker("setLevel")
    void invokeSetLevel(class_1937 level);
}
