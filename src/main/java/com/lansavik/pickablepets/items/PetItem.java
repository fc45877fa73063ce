/*
 * Item that holds a pet so it can be carried and placed back in the world. Using it on a block, on
 * the server and with the main hand, rebuilds the pet from the stack through CachedPets, checks
 * ownership, spawns the pet at or beside the clicked block and removes the stack. The name comes
 * from a custom name component if present, otherwise from the cached name for the pet's UUID, and
 * the tooltip shows the cached owner or an empty notice.
 */
package com.lansavik.pickablepets.items;

import com.lansavik.pickablepets.mixins.EntityAccessor;
import com.lansavik.pickablepets.utils.CachedPets;
import com.lansavik.pickablepets.utils.PetDataComponent;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10209;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6025;
import net.minecraft.class_7298;
import net.minecraft.class_9334;

public class PetItem extends class_1792 {

    public static final int VERSION = 2;

    public PetItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7884(class_1838 ctx) {

        // Any caller that is not a server player, such as the client side, gets the result
        // placePet returns on success, without placing anything.
        if (ctx.method_8036() instanceof class_3222 player) {

            //only the main hand can place a pet
            if (ctx.method_20287() != class_1268.field_5808)
                return class_1269.field_5814;

            class_3218 level = player.method_51469();
            class_1799 itemStack = ctx.method_8041();
            // A null pet means the stack yields no usable pet, so placement fails and the stack
            // stays.
            class_1309 pet = CachedPets.getPet(itemStack, level);
            if (pet == null) return class_1269.field_5814;

            class_2338 blockPos = ctx.method_8037();
            class_2350 direction = ctx.method_8038();
            class_2680 blockState = level.method_8320(blockPos);
            return placePet(ctx.method_8036(), level, blockState, blockPos, direction, itemStack, pet);
        } else {
            return class_1269.field_5812;
        }
    }

    private class_1269 placePet(class_1657 player, class_3218 level, class_2680 blockState, class_2338 blockPos , class_2350 direction, class_1799 itemStack, class_1309 pet) {
        // Unless the pet is an Allay, only its owner may place it.
        if (!(pet instanceof class_7298) && !player.method_5667().equals(((class_6025) pet).method_6139())) {
            return class_1269.field_5814;
        }

        // A clicked block with a collision shape moves the target out of it: two blocks for the
        // field_11033 face, one for any other face; blocks without collision keep the clicked
        // position.
        if (!blockState.method_26220(level, blockPos).method_1110()) {
            if (direction == class_2350.field_11033) {
                blockPos = blockPos.method_10079(direction, 2);
            } else {
                blockPos = blockPos.method_10093(direction);
            }
        }

        pet.method_33574(class_243.method_24953(blockPos));
        ((EntityAccessor) pet).invokeSetLevel(level);
        ((EntityAccessor) pet).setRemovalReason(null);
        // If the level refuses the entity, the stack is kept and placement fails.
        if (!level.method_8649(pet)) {
            return class_1269.field_5814;
        }

        class_10209.method_64146().method_15396("placePet");
        // The whole stack is removed, then the cache is updated with the placed pet, inside a
        // profiler section named placePet.
        player.method_31548().method_7378(itemStack);
        CachedPets.cache(pet);

        class_10209.method_64146().method_15407();

        return class_1269.field_5812;
    }

    @Override
    public class_2561 method_7864(class_1799 itemStack) {
        if (itemStack.method_57826(class_9334.field_49631)) {
            return itemStack.method_7964();
        }
        // Pet data is read with a null level here; without data or a UUID, the item's default name
        // is used.
        PetDataComponent data = PetDataComponent.get(itemStack, null);

        if (data == null || !data.getTag().method_25928("UUID")) return super.method_7864(itemStack);

        return CachedPets.getPetName(data.getTag().method_25926("UUID"));
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void method_7851(class_1799 itemStack, class_1792.class_9635 tooltipContext, List<class_2561> list, class_1836 tooltipFlag) {
        super.method_7851(itemStack, tooltipContext, list, tooltipFlag);

        //the pet data is read with the client level
        if (class_310.method_1551().field_1687 == null) {
            list.add(class_2561.method_43471("tooltip.pickablepets.empty"));
            list.add(class_2561.method_43471("tooltip.pickablepets.report"));
            return;
        }
        
        PetDataComponent data = PetDataComponent.get(itemStack, class_310.method_1551().field_1687);
        if (data == null) {
            list.add(class_2561.method_43471("tooltip.pickablepets.empty"));
            list.add(class_2561.method_43471("tooltip.pickablepets.report"));
            return;
        }
        
        class_2487 tag = data.getTag();

        //without a UUID the item holds no pet
        if (!tag.method_10545("UUID")) {
            list.add(class_2561.method_43471("tooltip.pickablepets.empty"));
        } else {
            // The owner shown is looked up by the pet's UUID, not read from the tag.
            list.add(class_2561.method_43469("tooltip.pickablepets.owner", CachedPets.getOwner(tag.method_25926("UUID"))));
        }
    }

}
