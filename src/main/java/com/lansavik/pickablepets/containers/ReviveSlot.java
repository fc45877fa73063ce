/*
 * Altar slot that accepts only the item named in the config and, on the client, asks the open
 * screen to refresh each time its contents are marked changed.
 */
package com.lansavik.pickablepets.containers;

import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.client.ScreenHelper;

import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class ReviveSlot extends class_1735 {

	public ReviveSlot(class_1263 container, int index, int x, int y) {
		super(container, index, x, y);
	}

	@Override
	public boolean method_7680(class_1799 itemStack) {
		// Items with no registry name are rejected; otherwise the full name string, namespace
		// included, must equal the configured value exactly.
		return itemStack.method_7909().arch$registryName() != null && itemStack.method_7909().arch$registryName().toString().equals(PickablePets.CONFIG.ReviveAltarReviveItem);
	}

	//refresh the open screen whenever the slot changes
	@Override
	public void method_7668() {
		super.method_7668();
		if (Platform.getEnvironment() == Env.CLIENT)
			ScreenHelper.tryUpdateScreen();
	}
}
