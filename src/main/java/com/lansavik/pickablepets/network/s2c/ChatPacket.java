/*
 * Sends the client a short key that names a chat message. The client prefixes the key with
 * "message.pickablepets." and shows the translated text to its player. The key is written to the
 * wire as a single string.
 */
package com.lansavik.pickablepets.network.s2c;

import dev.architectury.networking.NetworkManager;

import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class ChatPacket {
    private static final class_2960 PACKET_ID = class_2960.method_60655("pickablepets", "chat");
    private static final class_8710.class_9154<ChatPayload> TYPE = new class_8710.class_9154<>(PACKET_ID);
    private static final class_9139<class_2540, ChatPayload> CODEC = class_9139.method_56438((payload, buf) -> payload.write(buf), buf -> ChatPayload.read(buf));

    public static void registerType() {
        NetworkManager.registerS2CPayloadType(TYPE, CODEC);
    }

    public static void register() {
        NetworkManager.registerReceiver(NetworkManager.s2c(), TYPE, CODEC, ChatPacket::receive);
    }

    public static void receive(ChatPayload payload, NetworkManager.PacketContext context) {
        // For key "x", the client shows the translation of "message.pickablepets.x"; the
        // translation is resolved on the client, in the client's language.
        context.queue(() -> context.getPlayer().method_7353(class_2561.method_43471("message.pickablepets." + payload.key), false));
    }

    public static void sendToPlayer(class_3222 player, String key) {
        NetworkManager.sendToPlayer(player, new ChatPayload(key));
    }

    private record ChatPayload(String key) implements class_8710 {
        public void write(class_2540 buf) {
            // read takes back exactly this one string.
            buf.method_10814(key);
        }

        public static ChatPayload read(class_2540 buf) {
            return new ChatPayload(buf.method_19772());
        }

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return TYPE;
        }
    }
}
