/*
 * Carries one pet's UUID, its saved data tag and its alive, revived and in-item flags from the
 * server to a client. CachedPets.sendCachedPet builds and sends it. On arrival, the client passes
 * the fields to CachedPets.updateRender, which builds a copy of the pet for drawing.
 */
package com.lansavik.pickablepets.network.s2c;

import com.lansavik.pickablepets.utils.CachedPets;

import dev.architectury.networking.NetworkManager;

import java.util.UUID;

import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class PetDataPacket {
    private static final class_2960 PACKET_ID = class_2960.method_60655("pickablepets", "pet_data");
    private static final class_8710.class_9154<PetDataPayload> TYPE = new class_8710.class_9154<>(PACKET_ID);
    private static final class_9139<class_2540, PetDataPayload> CODEC = class_9139.method_56438((payload, buf) -> payload.write(buf), buf -> PetDataPayload.read(buf));

    public static void registerType() {
        NetworkManager.registerS2CPayloadType(TYPE, CODEC);
    }

    public static void register() {
        NetworkManager.registerReceiver(NetworkManager.s2c(), TYPE, CODEC, PetDataPacket::receive);
    }

    public static void receive(PetDataPayload payload, NetworkManager.PacketContext context) {
        // Queued on the client's main thread, because updateRender creates an entity in the client
        // level.
        context.queue(() -> CachedPets.updateRender(payload.petId, payload.tag, payload.alive, payload.revived, payload.inItem));
    }

    public static void sendToPlayer(class_3222 player, UUID petId, class_2487 tag, boolean alive, boolean revived, boolean inItem) {
        NetworkManager.sendToPlayer(player, new PetDataPayload(petId, tag, alive, revived, inItem));
    }

    private record PetDataPayload(UUID petId, class_2487 tag, boolean alive, boolean revived, boolean inItem) implements class_8710 {
        /**
         * The field order is UUID, tag, alive, revived, inItem; read must use the same order.
         */
        public void write(class_2540 buf) {
            buf.method_10797(petId);
            buf.method_10794(tag);
            buf.writeBoolean(alive);
            buf.writeBoolean(revived);
            buf.writeBoolean(inItem);
        }

        public static PetDataPayload read(class_2540 buf) {
            // Java evaluates constructor arguments from left to right, so the three readBoolean
            // calls return alive, revived and inItem in the order they were written.
            return new PetDataPayload(buf.method_10790(), buf.method_10798(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean());
        }

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return TYPE;
        }
    }
}
