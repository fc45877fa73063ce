// Stand-in for Minecraft's LivingEntity: health, attributes, death and its loot.
package net.minecraft;

public class class_1309 extends class_1297 {
    private final class_5131 attributes = new class_5131();
    private float health;
    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        health = method_6063();
    }
    public class_5131 method_6127() { return attributes; }
    public float method_6063() { return attributes.base.getOrDefault("minecraft:max_health", 20.0).floatValue(); }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
    public boolean method_6109() { return false; }
    public boolean method_5805() { return super.method_5805() && health > 0; }
    public class_1799 method_5998(class_1268 hand) { return class_1799.field_8037; }
    /**
     * Removed at once; Minecraft first plays a death animation for some ticks.
     */
    public void method_6078(class_1282 source) {
        method_6033(0);
        if (method_37908() instanceof class_3218 world) method_16080(world, source);
        method_5650(class_5529.field_26998);
    }
    /**
     * Drops one fixed stack for any entity; Minecraft rolls the entity's loot table.
     */
    protected void method_16080(class_3218 world, class_1282 source) {
        class_1542 loot = new class_1542(world, method_23317(), method_23318(), method_23321(), new class_1799(class_1802.field_8745));
        world.method_8649(loot);
    }
    protected void method_5652(class_2487 nbt) {
        nbt.method_10549("Health", health);
        nbt.method_10566("attributes", attributes.method_26855());
    }
    protected void method_5749(class_2487 nbt) {
        if (method_37908() != null && !method_37908().field_9236) attributes.method_26850(nbt.method_10554("attributes", 10));
        if (nbt.method_10545("Health")) health = (float) nbt.method_10574("Health");
    }
}
