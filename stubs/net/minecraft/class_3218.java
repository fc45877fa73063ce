// Stand-in for Minecraft's ServerWorld; the client's world of the same dimension gets its block entities, as chunk sync does.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(false, key);
        this.server = server;
    }
    public MinecraftServer method_8503() { return server; }
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        super.method_8652(pos, state, flags);
        class_638 client = class_310.method_1551().field_1687;
        if (client != null && client.method_27983().equals(method_27983())) {
            client.method_8652(pos, state, flags);
            if (method_8321(pos) != null) client.method_8321(pos).method_58690(method_8321(pos).method_16887(null), null);
        }
        return true;
    }
}
