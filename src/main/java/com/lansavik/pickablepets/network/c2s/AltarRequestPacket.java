/*
 * Handles the client's request for its stored pets. The server loads the sender's file under the
 * world's data/pets folder asynchronously and replies with AltarUpdatePacket. Call register before
 * packets of this type can be received. Client.sendToServer builds and sends the request.
 */
package com.lansavik.pickablepets.network.c2s;

import com.lansavik.pickablepets.network.s2c.AltarUpdatePacket;
import com.lansavik.pickablepets.utils.PlayerPets;

import dev.architectury.networking.NetworkManager;

import java.nio.file.Path;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5218;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class AltarRequestPacket {
    private static final class_2960 PACKET_ID = class_2960.method_60655("pickablepets", "altar_request");
    private static final class_8710.class_9154<AltarRequestPayload> TYPE = new class_8710.class_9154<>(PACKET_ID);
    /**
     * The codec delegates to the payload's own write and read, so the two must stay in the same
     * order.
     */
    private static final class_9139<class_2540, AltarRequestPayload> CODEC = class_9139.method_56438((payload, buf) -> payload.write(buf), buf -> AltarRequestPayload.read(buf));

    public static void register() {
        NetworkManager.registerReceiver(NetworkManager.c2s(), TYPE , CODEC, AltarRequestPacket::receive);
    }

    public static void receive(AltarRequestPayload payload, NetworkManager.PacketContext context) {

        // Senders for whom method_7340 is true get no reply, and no file is read.
        if (context.getPlayer().method_7340()) {
            return;
        }

        // The file is chosen by the sender's UUID from the context, not by payload.uuid. The UUID
        // carried in the payload therefore does not change which pets are sent.
        UUID playerID = context.getPlayer().method_5667();

        Path path = context.getPlayer().method_5682().method_27050(new class_5218("data/pets"));
        path = path.resolve(playerID.toString() + ".pets");
        // receive returns without waiting. The reply is sent from the callback once the list has
        // been loaded.
        PlayerPets.loadPetAsync(path).thenCompose(list -> {
            AltarUpdatePacket.sendToPlayer((class_3222) context.getPlayer(),list);
            return null;
        });
    }

    /**
     * The payload carries a single UUID, written and read as one UUID field.
     */
    private record AltarRequestPayload(UUID uuid) implements class_8710 {
        public void write(class_2540 buf) {
            buf.method_10797(uuid);
        }

        public static AltarRequestPayload read(class_2540 buf) {
            return new AltarRequestPayload(buf.method_10790());
        }

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return TYPE;
        }
    }

    @Environment(EnvType.CLIENT)
    public static class Client {
        public static void sendToServer() {
            // Sends the local player's own UUID as the payload.
            NetworkManager.sendToServer(new AltarRequestPayload(class_310.method_1551().field_1724.method_5667()));
        }
    }
}
