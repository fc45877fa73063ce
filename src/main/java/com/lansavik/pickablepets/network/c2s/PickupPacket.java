/*
 * Asks the server to pick up a living entity with a given UUID. The server searches near the
 * sender within a client-chosen distance and passes the first match to Helper.pickup. The whole
 * handler is disabled unless the config's KeyShortcut flag is set. Client.sendToServer creates the
 * payload on the client side.
 */
package com.lansavik.pickablepets.network.c2s;

import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.utils.Helper;

import dev.architectury.networking.NetworkManager;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class PickupPacket {
/** @noinspection SpellCheckingInspection*/
private static final class_2960 PACKET_ID = class_2960.method_60655("pickablepets", "input");

    private static final class_8710.class_9154<PickupPayload> TYPE = new class_8710.class_9154<>(PACKET_ID);
    private static final class_9139<class_2540, PickupPayload> CODEC = class_9139.method_56438((payload, buf) -> payload.write(buf), buf -> PickupPayload.read(buf));

    public static void register() {
        NetworkManager.registerReceiver(NetworkManager.c2s(), TYPE , CODEC, PickupPacket::receive);
    }

    public static void receive(PickupPayload payload, NetworkManager.PacketContext context) {

        // With KeyShortcut off, every pickup packet is ignored on the server, whatever the client
        // sends.
        if(!PickablePets.CONFIG.KeyShortcut){
            return;
        }

        class_1657 player = context.getPlayer();
        UUID petUUID = payload.uuid;
        // The distance comes from the client and is used as sent to widen the search box.
        float distance = payload.distance;

        // The sender's bounding box is widened by distance, so a 0.6-wide box with distance 3
        // becomes 6.6 wide. Only class_1309 entities whose UUID matches are collected. findAny
        // takes one if present, and an empty result does nothing.
        player.method_37908()
                .method_8390(class_1309.class, player.method_5829().method_1014(distance),
                        entity -> entity.method_5667().equals(petUUID))
                .stream().findAny()
                .ifPresent(entity -> Helper.pickup(entity, player));
    }

    @Environment(EnvType.CLIENT)
    public class Client {
        public static void sendToServer(UUID uuid, float distance) {
            NetworkManager.sendToServer(new PickupPayload(uuid, distance));
        }
    }

    /**
     * Wire layout is the UUID followed by the float distance, and read reproduces that order.
     */
    private record PickupPayload(UUID uuid, float distance) implements class_8710 {
        public void write(class_2540 buf) {
            buf.method_10797(uuid);
            buf.method_52941(distance);
        }

        public static PickupPayload read(class_2540 buf) {
            // The float is written with method_52941 and read back with readFloat, so these two
            // calls must stay paired.
            return new PickupPayload(buf.method_10790(), buf.readFloat());
        }

        @Override public class_8710.class_9154<? extends class_8710> method_56479() {return TYPE;}
    }
}
