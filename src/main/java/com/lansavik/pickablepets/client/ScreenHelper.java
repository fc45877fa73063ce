/*
 * Calls updateButtons on the screen held in class_310.method_1551().field_1755, only when that
 * screen is a ReviveAltarScreen; any other screen, or none, is left alone.
 */
package com.lansavik.pickablepets.client;

import com.lansavik.pickablepets.client.gui.ReviveAltarScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
@SuppressWarnings("ConstantConditions")
public class ScreenHelper {
    public static void tryUpdateScreen() {
        if (class_310.method_1551().field_1755 instanceof ReviveAltarScreen) {
            ((ReviveAltarScreen) class_310.method_1551().field_1755).updateButtons();
        }
    }
}
