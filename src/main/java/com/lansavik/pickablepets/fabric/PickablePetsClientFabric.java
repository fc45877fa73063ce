/*
 * Fabric client entry point that runs the shared client setup in order: key mappings first, then
 * general client init, then renderer registration.
 */
package com.lansavik.pickablepets.fabric;

import com.lansavik.pickablepets.PickablePetsClient;

import net.fabricmc.api.ClientModInitializer;

public final class PickablePetsClientFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        PickablePetsClient.registerKeyMapping();
        PickablePetsClient.init();
        PickablePetsClient.registerRenderers();
    }
}
