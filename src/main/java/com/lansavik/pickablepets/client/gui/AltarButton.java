/*
 * Defines a 75×18 altar button that draws its background from altar.png and centres its label on
 * top. The button starts inactive and, if the caller asks, hidden; its owner sets field_22763 and
 * field_22764 later.
 */
package com.lansavik.pickablepets.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;

@Environment(EnvType.CLIENT)
public class AltarButton extends class_4185 {
    private static final class_2960 TEXTURE = class_2960.method_60655("pickablepets", "textures/gui/altar.png");

    public AltarButton(int x, int y, boolean visible, class_2561 text, class_4185.class_4241 onPress) {
        super(x, y, 75, 18, text, onPress, field_40754);
        field_22764 = visible;
        // The button starts inactive, so its label draws grey (0xA0A0A0) until it is activated.
        field_22763 = false;
    }

    @Override
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        class_310 minecraft = class_310.method_1551();
        class_327 font = minecraft.field_1772;

        RenderSystem.enableBlend();
        RenderSystem.enableDepthTest();

        // The background comes from a 512×256 sheet at u 0, v 176, and drops 18 pixels to v 194
        // while method_25367 is true, so the second look must sit directly under the first.
        guiGraphics.method_25290(class_1921::method_62277, TEXTURE, method_46426(), method_46427(), 0f, 176 + (method_25367() ? 18 : 0.0f), field_22758, field_22759, 512, 256);

        int j = field_22763 ? 0xFFFFFF : 0xA0A0A0;
        // The label is white when active and grey otherwise; field_22765 × 255, passed through
        // method_15386, fills the top byte as alpha.
        guiGraphics.method_27534(font, this.method_25369(), this.method_46426() + this.field_22758 / 2, this.method_46427() + (this.field_22759 - 8) / 2, j | class_3532.method_15386(this.field_22765 * 255.0F) << 24);
    }
}
