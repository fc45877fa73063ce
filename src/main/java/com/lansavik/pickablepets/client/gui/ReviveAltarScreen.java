/*
 * Client screen for the revive altar. Opening it places a select button and a revive button at the
 * same spot, asks the server for pets, and shows a loading state until populatePetList gets the
 * UUIDs and builds up to seven pet rows. Clicking a row stores the list index (row plus scrollOff)
 * and shows the revive button in place of the select button. Revive sends the chosen UUID and the
 * altar's block position. Each frame rebinds the rows to the list window that starts at scrollOff,
 * draws the scroller and the selected pet, and the wheel or scrollbar drag moves that window.
 */
package com.lansavik.pickablepets.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.containers.ReviveAltarContainer;
import com.lansavik.pickablepets.network.c2s.AltarRequestPacket;
import com.lansavik.pickablepets.network.c2s.RevivePacket;
import com.lansavik.pickablepets.utils.CachedPets;

import java.util.List;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_5250;
import net.minecraft.class_5481;
import net.minecraft.class_7919;

@Environment(EnvType.CLIENT)
public class ReviveAltarScreen extends class_465<ReviveAltarContainer>
{

    /**
     * The sheet is 512x256. The background is drawn from its origin, and the two scroller sprites
     * sit at u 288 and 294.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("pickablepets", "textures/gui/altar.png");
    /**
     * Static, and overwritten from the config each time a screen is built.
     */
    private static class_1799 REVIVE_ITEM;

    /**
     * Set only when a mouse press lands on the scroller column of a scrollable list. Every press
     * on a non-empty list clears it first.
     */
    private boolean isDragging;
    /**
     * Index of the pet shown in the top row. The scroll handlers clamp it to 0..size-7.
     */
    private int scrollOff;
    /**
     * Index into petIDS, not into petButtons; -1 means nothing is selected.
     */
    private int selectedPet;
    private boolean isLoading;
    /**
     * Stays null until populatePetList receives a non-empty list.
     */
    private List<UUID> petIDS;

    /**
     * Never more than seven entries; the same buttons are reused for every scroll position.
     */
    private PetButton[] petButtons;
    private AltarButton selectButton;
    private AltarButton reviveButton;

    public ReviveAltarScreen(ReviveAltarContainer screenHandler, class_1661 pInv, class_2561 pTitle) {
        super(screenHandler, pInv, pTitle);

        // Background width, used to centre the panel in every relX calculation.
        field_2792 = 276;
        this.field_25269 = 107;

        REVIVE_ITEM = PickablePets.CONFIG.ReviveItem;
    }

    protected void method_25426() {
        super.method_25426();
        // Both buttons share one position, and petButtonClick hides this one when it shows revive.
        // Its own click action does nothing.
        selectButton = this.method_37063(new AltarButton(field_2776 + 193, field_2800 + 51, true, class_2561.method_43471("gui.pickablepets.select"), (button) -> {}));
        selectButton.method_47400(class_7919.method_47407(class_2561.method_43471("gui.pickablepets.select.tooltip")));
        reviveButton = this.method_37063(new AltarButton(field_2776 + 193, field_2800 + 51, false, class_2561.method_43471("gui.pickablepets.revive"),  (button) -> reviveButtonClick()));
        reviveButton.method_47400(class_7919.method_47407(class_2561.method_43471("gui.pickablepets.revive.tooltip")));
        // The loading state and the selection are reset before the request goes out, so the
        // reply's populatePetList is what ends loading.
        isLoading = true;
        selectedPet = -1;
        AltarRequestPacket.Client.sendToServer();
    }

    /**
     * One row per pet, 20 pixels apart, starting 16 below the panel top and capped at seven; 12
     * pets give rows at relY+16 through relY+136. An empty list keeps any earlier list and rows
     * but still ends loading.
     */
    public void populatePetList(List<UUID> newPetList) {
        if (!newPetList.isEmpty()) {
            petIDS = newPetList;
            int relX = (this.field_22789 - field_2792) / 2;
            int relY = (this.field_22790 - field_2779) / 2;
            int start = relY + 16;
            int size = Math.min(newPetList.size(), 7);
            this.petButtons = new PetButton[size];
            for(int i = 0; i < size; ++i) {
                petButtons[i] = this.method_37063(new PetButton(relX + 5, start, i, newPetList.get(i), this::petButtonClick));
                start += 20;
            }
        }
        isLoading = false;
    }

    private void petButtonClick(class_4185 button) {
        if (button instanceof PetButton petButton) {
            // The row index is shifted by the scroll offset, so the third row (index 2) with
            // scrollOff 4 selects petIDS[6].
            selectedPet = petButton.getIndex() + scrollOff;
            if (selectedPet != -1) {
                selectButton.field_22763 = false;
                selectButton.field_22764 = false;
                reviveButton.field_22764 = true;
                // Revive is enabled only when the cached pet is not alive, the container reports
                // revive currency and a client player exists.
                reviveButton.field_22763 = !CachedPets.isPetAlive(petButton.getPetID()) && field_2797.hasReviveCurrency() && class_310.method_1551().field_1724 != null;
            }
        }
    }

    private void reviveButtonClick() {
        // The packet is sent only with a selection and currency; otherwise the click does nothing.
        if (selectedPet != -1 && field_2797.hasReviveCurrency()) {
            RevivePacket.Client.sendToServer(petIDS.get(selectedPet), field_2797.getBlockPosition());
        }
    }

    /**
     * Recomputes only whether revive is enabled. It is disabled with no selection, no currency, no
     * cached pet or no client player, and otherwise enabled exactly when the pet is not alive.
     */
    public void updateButtons() {
        if (selectedPet != -1 && field_2797.hasReviveCurrency()) {
            UUID id = petIDS.get(selectedPet);
            class_1309 pet = CachedPets.getPet(id);
            if (pet != null && class_310.method_1551().field_1724 != null) {
                boolean alive = CachedPets.isPetAlive(id);
                this.reviveButton.field_22763 = !alive;
            } else {
                this.reviveButton.field_22763 = false;
            }
        } else {
            this.reviveButton.field_22763 = false;
        }
    }

    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The backdrop goes first so the panel, buttons and labels drawn by super render over it.
        this.method_25420(guiGraphics, mouseX, mouseY, partialTick);
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        if (petIDS != null && !petIDS.isEmpty() && petButtons != null) {
            int relX = (this.field_22789 - this.field_2792) / 2;
            int relY = (this.field_22790 - this.field_2779) / 2;
            RenderSystem.setShaderTexture(0, TEXTURE);
            renderScroller(guiGraphics, relX, relY);
            // Row k is rebound to petIDS[scrollOff + k]. scrollOff never exceeds size-7 and there
            // are at most min(size, 7) rows, so the index stays inside the list.
            int i = scrollOff;
            for (PetButton button : this.petButtons) {
                button.updateButton(petIDS.get(i), i);
                button.field_22764 = button.getIndex() < petIDS.size();
                i++;
            }
            RenderSystem.enableDepthTest();
        }
        if (selectedPet != -1) {
            class_1309 pet = CachedPets.getRender(petIDS.get(selectedPet));
            if (pet != null) {
                // Draws the cached render entity in the box from (113,17) to (162,66) relative to
                // the panel, passing the mouse position along.
                class_490.method_2486(guiGraphics, field_2776 + 113, field_2800 + 17, field_2776 + 162, field_2800 + 66, 30, 0.0625F, mouseX, mouseY, pet);
            }
        }
        method_2380(guiGraphics, mouseX, mouseY);
    }

    /**
     * Coordinates here are panel-relative. Each line is centred on x = 220 by subtracting half its
     * text width.
     */
    protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
        super.method_2388(guiGraphics, mouseX, mouseY);
        class_5250 petTextInfo;
        class_5481 petText;
        if (isLoading) {
            petTextInfo = class_2561.method_43471("gui.pickablepets.loading");
            petText = petTextInfo.method_30937();
            guiGraphics.method_51439(this.field_22793, petTextInfo, 220 - this.field_22793.method_30880(petText) / 2, 25, 16777215, false);
        } else if (petIDS == null || petIDS.isEmpty()) {
            petTextInfo = class_2561.method_43471("gui.pickablepets.nopets");
            petText = petTextInfo.method_30937();
            guiGraphics.method_51439(this.field_22793, petTextInfo, 220 - this.field_22793.method_30880(petText) / 2, 25, 4210752, false);
        } else if (selectedPet != -1) {
            class_1309 pet = CachedPets.getPet(petIDS.get(selectedPet));
            if (pet != null) {
                // Lines step down by the font height 9 plus a gap: y = 6, 17, 29, 40.
                int height = 6;
                petTextInfo = class_2561.method_43471("gui.pickablepets.dim").method_27692(class_124.field_1073);
                petText = petTextInfo.method_30937();
                guiGraphics.method_51439(this.field_22793, petTextInfo, 220 - this.field_22793.method_30880(petText) / 2, height, 16777215, false);
                // The dimension id string is used as a translation key.
                petTextInfo = class_2561.method_43471(pet.method_37908().method_27983().method_29177().toString());
                petText = petTextInfo.method_30937();
                height += 9 + 2;
                guiGraphics.method_51439(this.field_22793, petTextInfo, 220 - this.field_22793.method_30880(petText) / 2, height, 15767114, false);
                petTextInfo = class_2561.method_43471("gui.pickablepets.pos").method_27692(class_124.field_1073);
                petText = petTextInfo.method_30937();
                height += 9 + 3;
                guiGraphics.method_51439(this.field_22793, petTextInfo, 220 - this.field_22793.method_30880(petText) / 2, height, 16777215, false);
                // Shows the item label when the cache says the pet is held in an item; otherwise
                // it shows the pet's block position as a short string.
                petTextInfo = CachedPets.isInItem(petIDS.get(selectedPet)) ? class_2561.method_43471("gui.pickablepets.pos.item") : class_2561.method_43470(pet.method_24515().method_23854());
                petText = petTextInfo.method_30937();
                height += 9 + 2;
                guiGraphics.method_51439(this.field_22793, petTextInfo, 220 - this.field_22793.method_30880(petText) / 2, height, 15767114, false);
            }
        }
    }

    protected void method_2389(class_332 guiGraphics, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        int relX = (this.field_22789 - this.field_2792) / 2;
        int relY = (this.field_22790 - this.field_2779) / 2;
        // Copies a 276 by field_2779 region from the top-left of the 512x256 sheet to the centred
        // panel origin.
        guiGraphics.method_25290(class_1921::method_62277, TEXTURE, relX, relY, 0.0F, 0.0F, this.field_2792, this.field_2779, 512, 256);
    }

    private void renderScroller(class_332 guiGraphics, int relX, int relY) {
        // i is the number of scroll positions, size - 6. For i > 1 (eight or more pets) the
        // movable thumb is drawn; otherwise the fixed sprite is drawn at the track top.
        int i = this.petIDS.size() + 1 - 7;
        if (i > 1) {
            // Worked for 10 pets: i = 4, j = 139 - (27 + 417/4) = 8, k = 1 + 8/4 + 139/4 = 37. The
            // offsets 0, 1 and 2 then give y 0, 37 and 74, and the last offset is pinned to 123.
            int j = 139 - (27 + (i - 1) * 139 / i);
            int k = 1 + j / i + 139 / i;
            int yScroll = Math.min(123, scrollOff * k);
            if (scrollOff == i - 1) {
                yScroll = 123;
            }
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.enableDepthTest();
            guiGraphics.method_25290(class_1921::method_62277, TEXTURE, relX + 94, relY + 17 + yScroll, 288.0F, 0.0F, 6, 16, 512, 256);
        } else {
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.enableDepthTest();
            guiGraphics.method_25290(class_1921::method_62277, TEXTURE, relX + 94, relY + 17, 294.0F, 0.0F, 6, 16, 512, 256);
        }
    }

    private boolean canScroll(int pNumOffers) {
        // Matches the i > 1 test in renderScroller: more than seven pets means at least two scroll
        // positions.
        return pNumOffers > 7;
    }

    public boolean method_25401(double pMouseX, double pMouseY, double pDelta0, double pDelta1) {
        if (this.petIDS == null || this.petIDS.isEmpty()) {
            return super.method_25401(pMouseX, pMouseY, pDelta0, pDelta1);
        } else {
            int i = this.petIDS.size();
            if (this.canScroll(i)) {
                int j = i - 7;
                // Subtracting the vertical delta moves up on a positive scroll. The int cast
                // truncates toward zero, so a delta below 1 leaves the offset unchanged.
                this.scrollOff = class_3532.method_15340((int)(this.scrollOff - pDelta1), 0, j);
            }
            // The event is consumed whenever a list exists, even when it is too short to scroll.
            return true;
        }
    }

    public boolean method_25403(double pMouseX, double pMouseY, int pButton, double pDragX, double pDragY) {
        if (this.petIDS != null && !this.petIDS.isEmpty()) {
            int i = this.petIDS.size();
            if (this.isDragging) {
                int j = this.field_2800 + 18;
                int k = j + 139;
                int l = i - 7;
                // Maps the cursor onto the 139-pixel track, minus half the 27-pixel thumb at each
                // end, then adds 0.5 to round. For 10 pets (l = 3), a cursor at the track middle
                // (top+18+13.5+56) gives 0.5*3 + 0.5 = 2.
                float f = ((float)pMouseY - j - 13.5F) / (k - j - 27.0F);
                f = f * l + 0.5F;
                this.scrollOff = class_3532.method_15340((int)f, 0, l);
                return true;
            } else {
                return super.method_25403(pMouseX, pMouseY, pButton, pDragX, pDragY);
            }
        } else {
            return super.method_25403(pMouseX, pMouseY, pButton, pDragX, pDragY);
        }
    }

    public boolean method_25402(double pMouseX, double pMouseY, int pButton) {
        if (this.petIDS != null && !this.petIDS.isEmpty()) {
            this.isDragging = false;
            int i = (this.field_22789 - this.field_2792) / 2;
            int j = (this.field_22790 - this.field_2779) / 2;
            // The hit box is the 6-pixel column after x offset 94 (ends exclusive), from y offset
            // 18 through 158. The press is still passed to super so rows and buttons get their
            // clicks.
            if (this.canScroll(this.petIDS.size()) && pMouseX > i + 94 && pMouseX < i + 94 + 6 && pMouseY > j + 18 && pMouseY <= j + 18 + 139 + 1) {
                this.isDragging = true;
            }

            return super.method_25402(pMouseX, pMouseY, pButton);
        } else {
            return super.method_25402(pMouseX, pMouseY, pButton);
        }
    }

    public boolean method_25421() {
        return false;
    }
}
