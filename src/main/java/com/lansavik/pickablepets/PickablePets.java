/*
 * Runs the mod's common setup on both sides. It loads the config first, because PPRegistry.init
 * reads CONFIG.ReviveAltar. It then registers the registries and the receivers for
 * client-to-server packets, and registers the server-to-client payload types only in a dedicated
 * server environment. The revive item setup runs last and is given the ITEMS register.
 */
package com.lansavik.pickablepets;

import com.lansavik.pickablepets.config.PPConfig;
import com.lansavik.pickablepets.network.c2s.AltarRequestPacket;
import com.lansavik.pickablepets.network.c2s.PickupPacket;
import com.lansavik.pickablepets.network.c2s.RemovePetPacket;
import com.lansavik.pickablepets.network.c2s.RequestUpdatePacket;
import com.lansavik.pickablepets.network.c2s.RevivePacket;
import com.lansavik.pickablepets.network.s2c.AltarUpdatePacket;
import com.lansavik.pickablepets.network.s2c.ChatPacket;
import com.lansavik.pickablepets.network.s2c.PetDataPacket;

import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

public class PickablePets {
    public static final String MOD_ID = "pickablepets";
    /**
     * This stays null until init has run.
     */
    public static PPConfig CONFIG;

    public static void init() {
        AutoConfig.register(PPConfig.class, JanksonConfigSerializer::new);
        CONFIG = AutoConfig.getConfigHolder(PPConfig.class).getConfig();

        PPRegistry.init();

        AltarRequestPacket.register();
        PickupPacket.register();
        RemovePetPacket.register();
        RequestUpdatePacket.register();
        RevivePacket.register();
        // On a client, these three packet classes have their register() called from
        // PickablePetsClient.init instead.
        if (Platform.getEnvironment() == Env.SERVER) {
            AltarUpdatePacket.registerType();
            ChatPacket.registerType();
            PetDataPacket.registerType();
        }

        PPConfig.setupReviveItem(PPRegistry.ITEMS);
    }
}
