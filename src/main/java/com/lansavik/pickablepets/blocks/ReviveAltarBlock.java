/*
 * Defines the revive altar block, which owns a ReviveAltarBlockEntity. It builds a new block
 * entity for each placed altar, gives that entity a ticker only on the client, and on use opens
 * the altar's extended menu for a server player. The extra data that the menu writes is what the
 * menu factory in PPRegistry reads on the client.
 */
package com.lansavik.pickablepets.blocks;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarBlockEntity;

import dev.architectury.registry.menu.MenuRegistry;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class ReviveAltarBlock extends class_2248 implements class_2343 {

    public ReviveAltarBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * Each altar placed in the world gets its own new block entity.
     */
    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new ReviveAltarBlockEntity(blockPos, blockState);
    }

    /**
     * Returning null means no ticker. The type comparison relies on REVIVE_ALTAR_BLOCKENTITY,
     * which is always set in the same branch that registers this block.
     */
    @Override
    public <T extends class_2586> @Nullable class_5558<T> method_31645(class_1937 level, class_2680 blockState, class_2591<T> type) {
        // Only the client ticks, for the floating ball.
        if (!level.field_9236 || type != PPRegistry.REVIVE_ALTAR_BLOCKENTITY.get()) return null;
        return (tickLevel, pos, state, blockEntity) -> ReviveAltarBlockEntity.clientTick(tickLevel, pos, state, (ReviveAltarBlockEntity) blockEntity);
    }

    @Override
    protected class_1269 method_55766(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_3965 hitResult) {
        // Only a server player opens the menu; the client-side call returns without acting, and
        // the screen arrives from the server.
        if (player instanceof class_3222 serverPlayer && level.method_8321(blockPos) instanceof ReviveAltarBlockEntity altar) {
            MenuRegistry.openExtendedMenu(serverPlayer, altar);
        }
        // The same result is returned on every side, even when no menu was opened.
        return class_1269.field_5812;
    }
}
