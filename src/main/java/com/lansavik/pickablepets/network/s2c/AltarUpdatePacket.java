/*
 * Carries a list of pet UUIDs from the server to an open revive altar screen. sendToPlayer first
 * sends each listed pet's cached data and then the list. The client applies the list on its game
 * thread. On the wire the list is an int count followed by that many UUIDs.
 */
package com.lansavik.pickablepets.network.s2c;

import com.lansavik.pickablepets.client.gui.ReviveAltarScreen;
import com.lansavik.pickablepets.utils.CachedPets;

import dev.architectury.networking.NetworkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class AltarUpdatePacket {
    private static final class_2960 PACKET_ID = class_2960.method_60655("pickablepets", "altar_update");
    private static final class_8710.class_9154<AltarUpdatePayload> TYPE = new class_8710.class_9154<>(PACKET_ID);
    private static final class_9139<class_2540, AltarUpdatePayload> CODEC = class_9139.method_56438((payload, buf) -> payload.write(buf), buf -> AltarUpdatePayload.read(buf));

    public static void registerType() {
        NetworkManager.registerS2CPayloadType(TYPE, CODEC);
    }

    public static void register() {
        NetworkManager.registerReceiver(NetworkManager.s2c(), TYPE, CODEC, AltarUpdatePacket::receive);
    }

    public static void receive(AltarUpdatePayload payload, NetworkManager.PacketContext context) {
        // queue runs the work on the client's main thread, which is where the screen is accessed.
        context.queue(() -> {
            // If the altar screen was closed before the packet arrived, the list is dropped.
            if (class_310.method_1551().field_1755 instanceof ReviveAltarScreen screen) {
                screen.populatePetList(payload.petIds);
            }
        });
    }

    /**
     * Each listed pet's data goes first, so the rows can show names and states.
     */
    public static void sendToPlayer(class_3222 player, List<UUID> petIds) {
        // sendCachedPet skips a pet that has no entity in the cache, but that pet's id still goes
        // into the list.
        petIds.forEach(petId -> CachedPets.sendCachedPet(player, petId));
        NetworkManager.sendToPlayer(player, new AltarUpdatePayload(petIds));
    }

    private record AltarUpdatePayload(List<UUID> petIds) implements class_8710 {
        public void write(class_2540 buf) {
            // read mirrors this order: the count first, then the UUIDs in the same order.
            buf.writeInt(petIds.size());
            petIds.forEach(buf::method_10797);
        }

        public static AltarUpdatePayload read(class_2540 buf) {
            List<UUID> petIds = new ArrayList<>();
            // The loop counts down from the count it read, so 2 reads two UUIDs, and 0 or a
            // negative count gives an empty list.
            for (int i = buf.readInt(); i > 0; i--) {
                petIds.add(buf.method_10790());
            }
            return new AltarUpdatePayload(petIds);
        }

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return TYPE;
        }
    }
}
