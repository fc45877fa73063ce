/*
 * Settings read and written by AutoConfig under the name "pickablepets". The annotated public
 * fields carry tooltips and file comments, and the bounded integers are limited to 0..100 or
 * 0..1000, with 0 described as disabling the feature. setupReviveItem turns the configured item id
 * into the stack that the altar screen reads.
 */
package com.lansavik.pickablepets.config;

import com.lansavik.pickablepets.PickablePets;

import dev.architectury.registry.registries.DeferredRegister;

import java.util.ArrayList;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

@Config(name = "pickablepets")
@Config.Gui.Background("minecraft:textures/block/end_stone.png")
public class PPConfig implements ConfigData {

    @ConfigEntry.Gui.Tooltip
    @Comment("Enable / Disable sneak + right-Click pickup ability.")
    public boolean SneakRightClick = true;

    @ConfigEntry.Gui.Tooltip
    @Comment("Enable / Disable key shortcut pickup ability.")
    public boolean KeyShortcut = true;

    @ConfigEntry.Gui.Tooltip
    @Comment("Enable / Disable picking up baby Villagers.")
    public boolean OnlyAdults = true;

    /**
     * Kept within 0..100 by the bound; the comment gives 0 as disabled.
     */
    @ConfigEntry.Gui.Tooltip
    @Comment("Controls the pickup distance.\nmin = 1\nmax = 100\ndisabled = 0")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 100)
    public int PickupDistance = 40;

    @ConfigEntry.Gui.Tooltip
    @Comment("Controls the pickup cost.\nmin = 1\nmax = 100\ndisabled = 0")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 100)
    public int PickupCost = 2;

    /**
     * Bound to 0..1000; the default of 0 is the value the comment calls disabled.
     */
    @ConfigEntry.Gui.Tooltip
    @Comment("Controls the amount of pets that can be in the inventory at the same time.\nmin = 1\nmax = 1000\ndisabled = 0")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 1000)
    public int MaxPetsInInventory = 0;

    /**
     * Marked in the config GUI as needing a restart to take effect.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Gui.RequiresRestart
    @Comment("Enables/Disables pet altar.")
    public boolean ReviveAltar = true;

    @ConfigEntry.Gui.Tooltip
    @Comment("Item consumed to use Pet Altar.")
    public String ReviveAltarReviveItem = "minecraft:diamond";

    @ConfigEntry.Gui.Tooltip
    @Comment("List of pets not to be picked up. [modid]:[petid] ex:\"minecraft:wolf\"")
    public ArrayList<String> BlacklistedPets = new ArrayList<>();

    @ConfigEntry.Gui.Tooltip
    @Comment("List of mods to not interact with. [modid] ex:\"minecraft\"")
    public ArrayList<String> BlacklistedMods = new ArrayList<>();

    /**
     * Starts as the library's default stack constant and is replaced only by setupReviveItem. The
     * altar screen constructor copies it.
     */
    public class_1799 ReviveItem = class_1799.field_8037;

    public static void setupReviveItem(DeferredRegister<class_1792> items) {
        // The configured string is parsed as an identifier and looked up through the given item
        // registrar.
        class_1792 reviveItem = items.getRegistrar().get(class_2960.method_12829(PickablePets.CONFIG.ReviveAltarReviveItem));
        // A failed lookup leaves the existing stack in place, so an unknown id keeps the default
        // or an earlier value.
        if (reviveItem != null) {
            PickablePets.CONFIG.ReviveItem = new class_1799(reviveItem);
        }
    }
}
