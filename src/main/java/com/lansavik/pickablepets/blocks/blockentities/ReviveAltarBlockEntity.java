/*
 * Holds one stack, reviveStack, for an altar block, plus a counter, time, that drives the altar's
 * animation. The inventory methods ignore the slot number they get and read or write that one
 * field. The ones that change it call markUpdated, which flags the change and, on the server,
 * syncs it out through BlockEntityHooks. method_11007 writes the stack under "revive_stack",
 * method_11014 reads it back, and method_16887 builds the client tag with that same write.
 * createMenu opens a ReviveAltarContainer for this position, and saveExtraData sends the position
 * along with it.
 */
package com.lansavik.pickablepets.blocks.blockentities;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.containers.ReviveAltarContainer;

import dev.architectury.hooks.block.BlockEntityHooks;
import dev.architectury.registry.menu.ExtendedMenuProvider;

import java.util.Random;

import net.minecraft.class_10209;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReviveAltarBlockEntity extends class_2586 implements class_1278, ExtendedMenuProvider {
    /**
     * Slot 0 is offered only for the field_11036 side; method_5494 returns an empty array for
     * every other side.
     */
    private static final int[] SLOTS_FOR_UP = new int[] { 0 };
    private class_1799 reviveStack = class_1799.field_8037;
    /**
     * Starts at a random value below 100000, so separate altars begin at different points of the
     * renderer's spin and bob.
     */
    public int time;

    public ReviveAltarBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(PPRegistry.REVIVE_ALTAR_BLOCKENTITY.get(), blockPos, blockState);
        time = new Random().nextInt(100000);
    }

    public static void clientTick(class_1937 level, class_2338 blockPos, class_2680 blockState, ReviveAltarBlockEntity reviveAltarBlockEntity) {
        // Time advances only on the client, so the value differs between sides and is not saved.
        if (level.field_9236) {
            reviveAltarBlockEntity.time++;
        }
    }

    @Override
    public @NotNull class_1799 method_5438(int slot) {
        return reviveStack;
    }

    @Override
    public boolean method_5442() {
        return reviveStack.method_7960();
    }

    @Override
    public int @NotNull [] method_5494(@NotNull class_2350 direction) {
        return direction == class_2350.field_11036 ? SLOTS_FOR_UP : new int[0];
    }

    @Override
    public boolean method_5492(int slot, @NotNull class_1799 itemStack, @Nullable class_2350 direction) {
        // Accepts a stack only into slot 0, and only when the string form of its item's registry
        // name equals the config value ReviveAltarReviveItem; the null check keeps toString from
        // running on an item with no name.
        return slot == 0 && itemStack.method_7909().arch$registryName() != null && itemStack.method_7909().arch$registryName().toString().equals(PickablePets.CONFIG.ReviveAltarReviveItem);
    }

    @Override
    public boolean method_5493(int slot, @NotNull class_1799 itemStack, @NotNull class_2350 direction) {
        // Taking the stack out through a side is refused for every slot and direction.
        return false;
    }

    @Override
    public int method_5439() {
        return 1;
    }

    @Override
    public @NotNull class_1799 method_5434(int slot, int count) {
        // A count of 0 or less, or an empty field, returns the empty stack and leaves state alone;
        // otherwise method_7971 takes the split part, reviveStack keeps the rest, and markUpdated
        // pushes the change.
        if (count > 0 && !reviveStack.method_7960()) {
            class_1799 split = reviveStack.method_7971(count);
            markUpdated();
            return split;
        }
        return class_1799.field_8037;
    }

    @Override
    public @NotNull class_1799 method_5441(int slot) {
        class_1799 stack = reviveStack;
        reviveStack = class_1799.field_8037;
        return stack;
    }

    @Override
    public void method_5447(int slot, @NotNull class_1799 itemStack) {
        // An oversized stack is trimmed in place to the method_5444 count before it is kept, so
        // the caller's own stack object is the one that gets stored and changed.
        if (itemStack.method_7947() > this.method_5444()) {
            itemStack.method_7939(this.method_5444());
        }
        reviveStack = itemStack;
        markUpdated();
    }

    @Override
    public boolean method_5443(@NotNull class_1657 player) {
        // Use is refused when there is no level, when the block entity at this position is no
        // longer this object, or when method_5649 to the block's centre gives more than 64.
        if (field_11863 == null) return false;
        if (field_11863.method_8321(field_11867) != this) {
            return false;
        } else {
            return player.method_5649(field_11867.method_10263() + 0.5, field_11867.method_10264() + 0.5, field_11867.method_10260() + 0.5) <= 64.0;
        }
    }

    @Override
    public void method_5448() {
        reviveStack = class_1799.field_8037;
    }

    @Override
    protected void method_11014(@NotNull class_2487 compoundTag, @NotNull class_7225.class_7874 provider) {
        super.method_11014(compoundTag, provider);
        if (compoundTag == null) return;
        // Save and load pair on this key. An empty stack writes an empty tag, which loads as empty,
        // and a missing key leaves reviveStack as it is.
        if (!compoundTag.method_10545("revive_stack")) return;
        reviveStack = class_1799.method_57359(provider, compoundTag.method_10562("revive_stack"));
    }

    @Override
    protected void method_11007(@NotNull class_2487 compoundTag, @NotNull class_7225.class_7874 provider) {
        super.method_11007(compoundTag, provider);
        compoundTag.method_10566("revive_stack", reviveStack.method_7960() ? new class_2487() : reviveStack.method_57358(provider));
    }

    public @Nullable class_2622 getUpdatePacket() {
        return class_2622.method_38585(this);
    }

    @Override
    public @NotNull class_2487 method_16887(class_7225.@NotNull class_7874 provider) {
        class_2487 tag = new class_2487();
        // Builds the client sync tag with the same routine used for saving, so the client receives
        // reviveStack under "revive_stack".
        this.method_11007(tag, provider);
        return tag;
    }

    private void markUpdated() {
        this.method_5431();
        // method_5431 runs first; then method_8413 gets the current state as both old and new,
        // which sends an update without changing the block.
        this.method_10997().method_8413(this.method_11016(), this.method_11010(), this.method_11010(), class_2248.field_31036);
        assert this.field_11863 != null;
        // The sync below runs only on the server. The calls on class_10209 open and close a
        // section named "syncData" around it, and they must stay paired.
        if (this.field_11863.field_9236) return;
        class_10209.method_64146().method_15396("syncData");
        BlockEntityHooks.syncData(this);
        class_10209.method_64146().method_15407();
    }

    @Override
    public void saveExtraData(class_2540 buf) {
        // Writes the block position into the buffer sent when the menu opens, so the client side
        // can find this altar.
        buf.method_10807(field_11867);
    }

    @Override
    public @NotNull class_2561 method_5476() {
        return class_2561.method_43471("block.pickablepets.altar");
    }

    @Override
    public @Nullable class_1703 createMenu(int containerId, @NotNull class_1661 inventory, @NotNull class_1657 player) {
        // The menu gets this altar's level and position and the player's method_31548 inventory;
        // the inventory parameter itself goes unused.
        return new ReviveAltarContainer(containerId, this.field_11863, this.field_11867, player.method_31548(), player);
    }

    @Nullable
    @Override
    public class_2596 method_38235() {
        return getUpdatePacket();
    }
}
