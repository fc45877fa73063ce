// Stand-in for Minecraft's ServerPlayerEntity; creating one joins it to the server.
package net.minecraft;

import java.util.UUID;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, UUID uuid) {
        super(world);
        method_5826(uuid);
        world.method_8503().method_3760().method_14571().add(this);
        world.method_8649(this);
    }
    public class_3218 method_51469() { return (class_3218) method_37908(); }
}
