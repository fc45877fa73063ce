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
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest extends GameTest {
    @Test
    void commonAndClientStartRegisterTheContent() throws Exception {
        assertInstanceOf(PetItem.class, class_7923.field_41178.method_63535(id("pet")));
        assertInstanceOf(ReviveAltarBlock.class, class_7923.field_41175.method_63535(id("altar")));
        assertInstanceOf(class_1747.class, class_7923.field_41178.method_63535(id("altar")));
        assertNotNull(class_7923.field_41181.method_63535(id("altar")));
        assertNotNull(class_7923.field_41187.method_63535(id("altar")));
        assertNotNull(class_7923.field_49658.method_63535(id("pet_data")));
        assertSame(class_1802.field_8477, PickablePets.CONFIG.ReviveItem.method_7909());
        assertTrue(Files.readString(Knot.gameDir().resolve("config/pickablepets.json5")).contains("\"PickupCost\": 2"));

        assertTrue(KeyMappingRegistry.MAPPINGS.contains(PickablePetsClient.PICKUP_KEY));
        assertInstanceOf(PetItemRenderer.class, ItemRendererRegistryImpl.INSTANCE.get(PPRegistry.PET_ITEM.get()));
        var context = new class_5614.class_5615(layer -> EntityModelLayerRegistry.LAYERS.get(layer).get().method_32109());
        assertInstanceOf(ReviveAltarRenderer.class, BlockEntityRendererRegistry.RENDERERS.get(PPRegistry.REVIVE_ALTAR_BLOCKENTITY.get()).create(context));
    }

    @Test
    void theNextStartReadsTheChangedConfig(@TempDir Path game) throws Exception {
        Files.createDirectories(game.resolve("config"));
        Files.writeString(game.resolve("config/pickablepets.json5"), "{\"PickupCost\": 5, \"ReviveAltar\": false, \"ReviveAltarReviveItem\": \"foo:bar\"}");
        Process start = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-Xshare:off",
                "-Djava.system.class.loader=net.fabricmc.loader.Knot", "-Dknot.gameDir=" + game, "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.Knot", Probe.class.getName()).redirectErrorStream(true).start();
        String out = new String(start.getInputStream().readAllBytes());
        assertTrue(out.contains("cost=5 altar=null menu=null reviveItem=empty"), out);
    }

    public static class Probe {
        public static void main(String[] args) {
            System.out.println("cost=" + PickablePets.CONFIG.PickupCost + " altar=" + class_7923.field_41175.method_63535(id("altar"))
                    + " menu=" + PPRegistry.REVIVE_ALTAR_MENU + " reviveItem=" + (PickablePets.CONFIG.ReviveItem.method_7960() ? "empty" : "set"));
        }
    }
}
