/*
 * Shows one pet as an 88×20 button, with its name at the top left and a green alive or red dead
 * label at the right. Both the name and the status are looked up from CachedPets by petID. The
 * button starts hidden with empty text, and updateButton swaps in another petID.
 */
package com.lansavik.pickablepets.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.lansavik.pickablepets.utils.CachedPets;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_5250;
import net.minecraft.class_5481;

@Environment(EnvType.CLIENT)
public class PetButton extends class_4185 {
    private static final class_2960 TEXTURE = class_2960.method_60655("pickablepets", "textures/gui/altar.png");
    private static final class_5250 ALIVE = class_2561.method_43471("gui.pickablepets.alive");
    private static final class_5250 DEAD = class_2561.method_43471("gui.pickablepets.dead");

    /**
     * Position of this button in its list; set in the constructor and returned by getIndex.
     */
    private int index;
    private UUID petID;

    public PetButton(int x, int y, int index, UUID petID, class_4185.class_4241 onPress) {
        super(x, y, 88, 20, class_2561.method_43473(), onPress, field_40754);
        this.index = index;
        this.petID = petID;
        field_22764 = false;
    }

    public int getIndex() {
        return index;
    }

    public UUID getPetID() {
        return petID;
    }

    public void updateButton(UUID petID, int index) {
        this.petID = petID;
    }

    @Override
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        class_310 minecraft = class_310.method_1551();
        class_327 font = minecraft.field_1772;

        RenderSystem.setShaderTexture(0, TEXTURE);
        RenderSystem.enableBlend();
        RenderSystem.enableDepthTest();

        // The background is taken from u 80, v 176 on the same 512×256 sheet as AltarButton,
        // moving 20 pixels down to v 196 while method_25367 is true.
        guiGraphics.method_25290(class_1921::method_62277, TEXTURE, method_46426(), method_46427(), 80f, 176 + (method_25367() ? 20 : 0.0f), field_22758, field_22759, 512, 256);

        guiGraphics.method_27535(font, CachedPets.getPetName(petID), method_46426() + 3, method_46427() + 3, 0xFFFFFF);
        boolean isAlive = CachedPets.isPetAlive(petID);
        class_5250 text = isAlive ? ALIVE : DEAD;
        class_5481 formattedCharSequence = text.method_30937();
        // Right-aligns the status with a 3-pixel margin that matches the name's inset; for
        // example, at x 10 with a 40-pixel label, textX = 10 + 88 − 40 − 3 = 55.
        int textX = method_46426() + field_22758 - font.method_30880(formattedCharSequence) - 3;
        guiGraphics.method_27535(font, text, textX, method_46427() + font.field_2000, isAlive ? 0x78FF78 : 0xFF7878);
    }
}
