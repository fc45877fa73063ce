/*
 * Checks what mod start-up registers and that its config is read at start. The first test inspects
 * the shared and client registries filled by Knot.boot. The second writes a config into a new game
 * directory, runs Probe in a child JVM booted through Knot and reads its printed line.
 */
package com.lansavik.pickablepets;

import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.blocks.ReviveAltarBlock;
import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarRenderer;
import com.lansavik.pickablepets.client.ItemRendererRegistryImpl;
import com.lansavik.pickablepets.items.PetItem;
import com.lansavik.pickablepets.items.PetItemRenderer;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import dev.architectury.registry.client.level.entity.EntityModelLayerRegistry;
import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;
import java.nio.file.*;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class StartTest extends GameTest {
    @Test
    void commonAndClientStartRegisterTheContent() throws Exception {
        assertInstanceOf(PetItem.class, class_7923.field_41178.method_63535(id("pet")));
        assertInstanceOf(ReviveAltarBlock.class, class_7923.field_41175.method_63535(id("altar")));
        // The altar also has a block item, a class_1747.
        assertInstanceOf(class_1747.class, class_7923.field_41178.method_63535(id("altar")));
        for (class_2378<?> registry : new class_2378<?>[] {class_7923.field_41181, class_7923.field_41187}) assertNotNull(registry.method_63535(id("altar")));
        assertNotNull(class_7923.field_49658.method_63535(id("pet_data")));
        assertSame(class_1802.field_8477, PickablePets.CONFIG.ReviveItem.method_7909());
        // Start-up writes the default config file, with a pickup cost of 2.
        assertTrue(Files.readString(Knot.gameDir().resolve("config/pickablepets.json5")).contains("\"PickupCost\": 2"));
        assertTrue(KeyMappingRegistry.MAPPINGS.contains(PickablePetsClient.PICKUP_KEY));
        assertInstanceOf(PetItemRenderer.class, ItemRendererRegistryImpl.INSTANCE.get(PPRegistry.PET_ITEM.get()));
        // Each layer comes from its registered supplier; a layer that was never registered gives
        // null from LAYERS and then a NullPointerException.
        var context = new class_5614.class_5615(layer -> EntityModelLayerRegistry.LAYERS.get(layer).get().method_32109());
        assertInstanceOf(ReviveAltarRenderer.class, BlockEntityRendererRegistry.RENDERERS.get(PPRegistry.REVIVE_ALTAR_BLOCKENTITY.get()).create(context));
    }

    @Test
    void theNextStartReadsTheChangedConfig() throws Exception {
        Path game = Files.createTempDirectory(Knot.gameDir(), "game"), config = game.resolve("config/pickablepets.json5");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "{\"PickupCost\": 5, \"ReviveAltar\": false, \"ReviveAltarReviveItem\": \"foo:bar\"}");
        // Uses the same Java, classpath and Knot loader as this JVM, with knot.gameDir pointing
        // the child at the new directory.
        Process start = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin/java").toString(), "-Xshare:off", "-Djava.system.class.loader="
                + Knot.class.getName(), "-Dknot.gameDir=" + game, "-cp", System.getProperty("java.class.path"), Knot.class.getName(), Probe.class.getName()).start();
        // readAllBytes blocks until the child closes its output. The expected line means cost 5,
        // no altar block and no altar menu with ReviveAltar false, and an empty revive item for
        // foo:bar.
        assertTrue(new String(start.getInputStream().readAllBytes()).contains("5 null null true"));
    }

    public static class Probe {
        public static void main(String[] args) {
            System.out.println(PickablePets.CONFIG.PickupCost + " " + class_7923.field_41175.method_63535(id("altar")) + " " + PPRegistry.REVIVE_ALTAR_MENU + " " + PickablePets.CONFIG.ReviveItem.method_7960());
        }
    }
}
