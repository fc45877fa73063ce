/*
 * Runs client-only setup: the pickup key mapping, the altar screen factory, the receivers for
 * server-to-client packets, a per-tick key handler, and the renderers for the altar ball layer,
 * the altar block entity and the pet item. The altar-related steps are skipped when PPRegistry
 * left the altar fields null. The tick handler turns pickup key presses into PickupPacket
 * requests. registerRenderers calls PET_ITEM.get(), so it needs the item to be registered already.
 */
package com.lansavik.pickablepets;

import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarRenderer;
import com.lansavik.pickablepets.client.ItemRendererRegistryImpl;
import com.lansavik.pickablepets.client.gui.ReviveAltarScreen;
import com.lansavik.pickablepets.items.PetItemRenderer;
import com.lansavik.pickablepets.network.c2s.PickupPacket;
import com.lansavik.pickablepets.network.s2c.AltarUpdatePacket;
import com.lansavik.pickablepets.network.s2c.ChatPacket;
import com.lansavik.pickablepets.network.s2c.PetDataPacket;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import dev.architectury.registry.client.level.entity.EntityModelLayerRegistry;
import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;
import dev.architectury.registry.menu.MenuRegistry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public class PickablePetsClient {
    /**
     * This is the model layer "pickablepets:altar_ball" with the layer name "main";
     * registerRenderers pairs it with ReviveAltarRenderer.createBallLayer.
     */
    public static final class_5601 ALTAR_BALL = new class_5601(class_2960.method_60655(PickablePets.MOD_ID, "altar_ball"), "main");
    // 80 is GLFW_KEY_P.
    public static final class_304 PICKUP_KEY = new class_304("key.pickablepets.pickup", 80, "key.categories.pickablepets");

    public static void registerKeyMapping() {
        KeyMappingRegistry.register(PICKUP_KEY);
    }

    public static void init() {
        // The menu is null when the ReviveAltar setting is off, so no altar screen is registered.
        if (PPRegistry.REVIVE_ALTAR_MENU != null) {
            MenuRegistry.registerScreenFactory(PPRegistry.REVIVE_ALTAR_MENU.get(), ReviveAltarScreen::new);
        }
        AltarUpdatePacket.register();
        ChatPacket.register();
        PetDataPacket.register();
        ClientTickEvent.CLIENT_POST.register(PickablePetsClient::onClientTick);
    }

    // Sends the living entity under the crosshair within PickupDistance (0 disables) to be picked up.
    private static void onClientTick(class_310 minecraft) {
        // The loop drains every press queued since the last tick, so two presses within one tick
        // send two requests.
        while (PICKUP_KEY.method_1436()) {
            int distance = PickablePets.CONFIG.PickupDistance;
            // All four checks must pass. With PickupDistance 4, a target 3.5 blocks away is sent
            // and one 5 blocks away is not; the limit is also sent along to the server.
            if (distance > 0 && minecraft.field_1724 != null && minecraft.field_1692 instanceof class_1309 target && minecraft.field_1724.method_5739(target) <= distance) {
                PickupPacket.Client.sendToServer(target.method_5667(), distance);
            }
        }
    }

    public static void registerRenderers() {
        EntityModelLayerRegistry.register(ALTAR_BALL, ReviveAltarRenderer::createBallLayer);
        // The same null guard applies here, because the block entity type exists only when the
        // altar is enabled.
        if (PPRegistry.REVIVE_ALTAR_BLOCKENTITY != null) {
            BlockEntityRendererRegistry.register(PPRegistry.REVIVE_ALTAR_BLOCKENTITY.get(), ReviveAltarRenderer::new);
        }
        // The pet item's renderer is looked up later through ItemRendererRegistryImpl.INSTANCE.
        ItemRendererRegistryImpl.INSTANCE.register(PPRegistry.PET_ITEM.get(), new PetItemRenderer());
    }
}
