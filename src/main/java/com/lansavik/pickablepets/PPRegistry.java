/*
 * Sets up the mod's deferred registers for items, blocks, block entity types, menus and data
 * components, and the entries that go into them. The pet item and the pet data component are added
 * when the class loads. The altar block, its item, its block entity type and its menu are added
 * only inside init, and only when the ReviveAltar setting is on; otherwise the three altar fields
 * stay null, and client setup checks for that. init then submits every register.
 * PickablePets.CONFIG must already be loaded when init runs.
 */
package com.lansavik.pickablepets;

import com.lansavik.pickablepets.blocks.ReviveAltarBlock;
import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarBlockEntity;
import com.lansavik.pickablepets.containers.ReviveAltarContainer;
import com.lansavik.pickablepets.items.PetItem;
import com.lansavik.pickablepets.utils.PetDataComponent;

import dev.architectury.registry.menu.MenuRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.Set;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9331;

public class PPRegistry {
    /**
     * Every register is created with MOD_ID, so each entry's id is "pickablepets:" followed by the
     * name passed to register.
     */
    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(PickablePets.MOD_ID, class_7924.field_41197);
    public static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create(PickablePets.MOD_ID, class_7924.field_41254);
    public static final DeferredRegister<class_2591<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(PickablePets.MOD_ID, class_7924.field_41255);
    public static final DeferredRegister<class_3917<?>> MENUS = DeferredRegister.create(PickablePets.MOD_ID, class_7924.field_41207);
    public static final DeferredRegister<class_9331<?>> DATA_COMPONENTS = DeferredRegister.create(PickablePets.MOD_ID, class_7924.field_49659);

    /**
     * Only a supplier is stored here; the PetItem is built when ITEMS is submitted in init.
     */
    public static final RegistrySupplier<class_1792> PET_ITEM = ITEMS.register("pet", () -> new PetItem(itemProperties("pet").method_7889(1)));
    /**
     * CODEC is used to save the component and STREAM_CODEC to send it over the network; both carry
     * the pet's whole data tag.
     */
    public static final RegistrySupplier<class_9331<PetDataComponent>> PET_DATA_COMPONENT = DATA_COMPONENTS.register("pet_data",
            () -> class_9331.<PetDataComponent>method_57873().method_57881(PetDataComponent.CODEC).method_57882(PetDataComponent.STREAM_CODEC).method_57880());

    /**
     * These fields are null until init runs with the altar enabled, and they stay null when it is
     * disabled.
     */
    public static RegistrySupplier<class_2248> ALTAR;
    public static RegistrySupplier<class_2591<ReviveAltarBlockEntity>> REVIVE_ALTAR_BLOCKENTITY;
    public static RegistrySupplier<class_3917<ReviveAltarContainer>> REVIVE_ALTAR_MENU;

    public static void init() {
        // Read once at start, so turning the altar on or off needs a restart.
        if (PickablePets.CONFIG.ReviveAltar) {
            // The block properties carry a resource key for "pickablepets:altar", which matches
            // the name it is registered under.
            ALTAR = BLOCKS.register("altar", () -> new ReviveAltarBlock(class_4970.class_2251.method_9637()
                    .method_63500(class_5321.method_29179(class_7924.field_41254, id("altar"))).method_9632(2.0F).method_22488()));
            // The suppliers for the item and for the block entity type call ALTAR.get(), so BLOCKS
            // has to be submitted before ITEMS and BLOCK_ENTITY_TYPES.
            ITEMS.register("altar", () -> new class_1747(ALTAR.get(), itemProperties("altar").method_63685()));
            // The block entity type is valid only on the altar block.
            REVIVE_ALTAR_BLOCKENTITY = BLOCK_ENTITY_TYPES.register("altar", () -> new class_2591<>(ReviveAltarBlockEntity::new, Set.of(ALTAR.get())));
            // The client reads the altar position that ReviveAltarBlockEntity.saveExtraData wrote.
            REVIVE_ALTAR_MENU = MENUS.register("altar", () -> MenuRegistry.ofExtended((containerId, inventory, buf) ->
                    new ReviveAltarContainer(containerId, inventory.field_7546.method_37908(), buf.method_10811(), inventory, inventory.field_7546)));
        }
        // Submission order matters: blocks go first because the altar item and block entity
        // suppliers read ALTAR.
        BLOCKS.register();
        ITEMS.register();
        BLOCK_ENTITY_TYPES.register();
        MENUS.register();
        DATA_COMPONENTS.register();
    }

    /**
     * Builds the id from MOD_ID and the path; for example, "altar" becomes "pickablepets:altar".
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655(PickablePets.MOD_ID, path);
    }

    /**
     * Each item's properties get a resource key in the item registry under the same id as its
     * register name, for example "pet" becomes "pickablepets:pet".
     */
    private static class_1792.class_1793 itemProperties(String path) {
        return new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id(path)));
    }
}
