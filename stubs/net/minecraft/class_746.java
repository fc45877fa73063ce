// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

import java.util.UUID;

public class class_746 extends class_1657 {
    public class_746(class_638 world, UUID uuid) {
        super(world);
        method_5826(uuid);
        // Adds itself to the world, unlike Minecraft.
        world.method_8649(this);
    }
    public boolean method_7340() { return true; }
}
