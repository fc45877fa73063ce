/*
 * Menu for a revive altar. The constructor looks up the altar block entity at the given position,
 * then adds the player's 27 main inventory slots, 9 hotbar slots and one altar slot, in that
 * order, so menu indexes 0–26, 27–35 and 36 follow. Shift-click moves depend on those index
 * ranges, hasReviveCurrency reads the altar slot kept in reviveSlot, and the block entity decides
 * whether the menu is still valid.
 */
package com.lansavik.pickablepets.containers;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarBlockEntity;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

public class ReviveAltarContainer extends class_1703 {
	private final class_1937 level;
	private final ReviveAltarBlockEntity reviveAltarBlockEntity;
	private class_1735 reviveSlot;

	public ReviveAltarContainer(int id, class_1937 level, class_2338 worldPosition, class_1661 inventory, class_1657 player){
		super(PPRegistry.REVIVE_ALTAR_MENU.get(), id);
		this.level = level;
		// The cast assumes the block entity at worldPosition is a ReviveAltarBlockEntity; any
		// other type throws ClassCastException here.
		this.reviveAltarBlockEntity = (ReviveAltarBlockEntity) this.level.method_8321(worldPosition);
		initSlots(inventory);
	}

	private void initSlots(class_1661 inventory) {

		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				// Inventory indexes 9–35 become menu slots 0–26 on an 18-pixel grid; for example,
				// i=1 and j=2 read inventory index 20 and draw at x=143, y=100.
				method_7621(new class_1735(inventory, j + i * 9 + 9, 107 + j * 18, 82 + i * 18));
			}
		}

		for (int i = 0; i < 9; i++) {
			// Hotbar inventory indexes 0–8 become menu slots 27–35, on one row below the grid.
			method_7621(new class_1735(inventory, i, 107 + i * 18, 140));
		}


		this.reviveSlot = method_7621(new ReviveSlot(reviveAltarBlockEntity, 0, 171, 52));
	}

	public class_2338 getBlockPosition() {
		return reviveAltarBlockEntity.method_11016();
	}

	public boolean hasReviveCurrency() {
		return this.reviveSlot.method_7681() && !this.reviveSlot.method_7677().method_7960();
	}

	@Override
	public class_1799 method_7601(class_1657 player, int index) {
		class_1799 itemStack = class_1799.field_8037;
		class_1735 slot = this.field_7761.get(index);
		if (slot != null && slot.method_7681()) {
			class_1799 slotStack = slot.method_7677();
			itemStack = slotStack.method_7972();
			// inventory items go into the revive slot first when they fit
			if (index >= 0 && index < 36 && this.method_7616(slotStack, 36, 37, false)) {
				return itemStack;
			}

			// Main inventory moves to the hotbar, hotbar to the main inventory, and the altar slot
			// to any of 0–35; when nothing fits, the empty stack is returned.
			if (index >= 0 && index < 27) {
				if (!this.method_7616(slotStack, 27, 36, false)) {
					return class_1799.field_8037;
				}
			} else if (index >= 27 && index < 36) {
				if (!this.method_7616(slotStack, 0, 27, false)) {
					return class_1799.field_8037;
				}
			} else if (!this.method_7616(slotStack, 0, 36, false)) {
				return class_1799.field_8037;
			}

			if (slotStack.method_7960()) {
				slot.method_7673(class_1799.field_8037);
			} else {
				slot.method_7668();
			}

			// An unchanged count means nothing moved, so the empty stack is returned instead of
			// the copy.
			if (slotStack.method_7947() == itemStack.method_7947()) {
				return class_1799.field_8037;
			}

			slot.method_7667(player, slotStack);
		}

		return itemStack;
	}

	@Override
	public boolean method_7597(class_1657 player) {
		return reviveAltarBlockEntity.method_5443(player);
	}
}
