// Stand-in for Architectury's NetworkManager: client and integrated server in one JVM, each payload written with its codec and read back.
package dev.architectury.networking;

import dev.architectury.utils.Env;
import java.util.*;
import net.minecraft.*;

public class NetworkManager {
    public enum Side { C2S, S2C }
    private record Channel<T>(class_9139<? super class_2540, T> codec, NetworkReceiver<T> receiver) { }
    private static final Map<class_2960, Channel<?>> C2S = new HashMap<>(), S2C = new HashMap<>();
    public static Side c2s() { return Side.C2S; }
    public static Side s2c() { return Side.S2C; }
    public static <T extends class_8710> void registerReceiver(Side side, class_8710.class_9154<T> type, class_9139<? super class_2540, T> codec, NetworkReceiver<T> receiver) {
        (side == Side.C2S ? C2S : S2C).put(type.comp_2242(), new Channel<>(codec, receiver));
    }
    public static <T extends class_8710> void registerS2CPayloadType(class_8710.class_9154<T> type, class_9139<? super class_2540, T> codec) {
        S2C.putIfAbsent(type.comp_2242(), new Channel<>(codec, null));
    }
    public static void sendToServer(class_8710 payload) {
        class_310 client = class_310.method_1551();
        deliver(C2S, payload, client.field_1766.method_3760().method_14602(client.field_1724.method_5667()), Env.SERVER);
    }
    /**
     * The player argument is ignored: every payload goes to the one local client player.
     */
    public static void sendToPlayer(class_3222 player, class_8710 payload) { deliver(S2C, payload, class_310.method_1551().field_1724, Env.CLIENT); }
    /**
     * Receivers run inside the send call, before it returns, unlike real networking, where they
     * run later.
     */
    private static <T extends class_8710> void deliver(Map<class_2960, Channel<?>> channels, T payload, class_1657 player, Env env) {
        Channel<T> channel = (Channel<T>) channels.get(payload.method_56479().comp_2242());
        if (channel == null) throw new IllegalStateException("Unregistered payload " + payload.method_56479().comp_2242());
        class_2540 buf = new class_2540();
        channel.codec().encode(buf, payload);
        T read = channel.codec().decode(buf);
        channel.receiver().receive(read, new PacketContext() {
            public class_1657 getPlayer() { return player; }
            public void queue(Runnable task) { if (env == Env.CLIENT) class_310.method_1551().execute(task); else task.run(); }
        });
    }
    public interface NetworkReceiver<T> {
        void receive(T value, PacketContext context);
    }
    public interface PacketContext {
        class_1657 getPlayer();
        void queue(Runnable task);
    }
}
