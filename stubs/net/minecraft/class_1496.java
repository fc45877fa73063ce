// Stand-in for Minecraft's AbstractHorseEntity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1496 extends class_1429 implements class_6025 {
    private UUID owner;
    protected class_1496(class_1299<? extends class_1496> type, class_1937 world) { super(type, world); }
    public UUID method_6139() { return owner; }
    public void method_6732(UUID owner) { this.owner = owner; }
    /**
     * Only records the owner; Minecraft also marks the horse tame.
     */
    public boolean method_6752(class_1657 player) {
        method_6732(player.method_5667());
        if (player instanceof class_3222 serverPlayer) class_174.field_1201.method_9132(serverPlayer, this);
        return true;
    }
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (owner != null) nbt.method_25927("Owner", owner);
    }
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        owner = nbt.method_25928("Owner") ? nbt.method_25926("Owner") : null;
    }
    public class_1924 method_48926() { return method_37908(); }
}
