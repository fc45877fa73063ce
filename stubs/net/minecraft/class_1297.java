// Stand-in for Minecraft's Entity: identity, position, name, removal and saved data.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_1297 {
    private final class_1299<?> type;
    private class_1937 field_6002;
    private UUID uuid = UUID.randomUUID();
    private class_5529 field_26995;
    private double x, y, z;
    private boolean sneaking;
    private class_2561 customName;
    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.field_6002 = world; }
    public UUID method_5667() { return uuid; }
    public void method_5826(UUID uuid) { this.uuid = uuid; }
    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return field_6002; }
    protected void method_51502(class_1937 world) { field_6002 = world; }
    public MinecraftServer method_5682() { return field_6002.method_8503(); }
    public void method_5650(class_5529 reason) {
        field_26995 = reason;
        field_6002.entities.remove(this);
    }
    public void method_31472() { method_5650(class_5529.field_26999); }
    public boolean method_31481() { return field_26995 != null; }
    public boolean method_5805() { return !method_31481(); }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_33574(class_243 pos) { method_5814(pos.field_1352, pos.field_1351, pos.field_1350); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public float method_17681() { return type.width; }
    public float method_17682() { return type.height; }
    public class_238 method_5829() { return type.method_58629(x, y, z); }
    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5649(other.x, other.y, other.z)); }
    public double method_5649(double x, double y, double z) { double a = this.x - x, b = this.y - y, c = this.z - z; return a * a + b * b + c * c; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_18276() { return sneaking; }
    public class_2561 method_5477() { return customName != null ? customName : type.method_5897(); }
    public void method_5665(class_2561 name) { customName = name; }
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    public class_2487 method_5647(class_2487 nbt) {
        // X, Y and Z are saved as separate doubles; Minecraft writes one Pos list.
        nbt.method_10549("X", x); nbt.method_10549("Y", y); nbt.method_10549("Z", z);
        nbt.method_25927("UUID", uuid);
        // The name is saved as its plain string, so styling is lost; Minecraft saves the full
        // text.
        if (customName != null) nbt.method_10582("CustomName", customName.getString());
        method_5652(nbt);
        return nbt;
    }
    public void method_5651(class_2487 nbt) {
        method_5814(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"));
        if (nbt.method_25928("UUID")) uuid = nbt.method_25926("UUID");
        customName = nbt.method_10545("CustomName") ? class_2561.method_43470(nbt.method_10558("CustomName")) : null;
        method_5749(nbt);
    }
    protected void method_5652(class_2487 nbt) { }
    protected void method_5749(class_2487 nbt) { }
    public void method_5878(class_1297 original) {
        class_2487 nbt = original.method_5647(new class_2487());
        method_5651(nbt);
    }
    public enum class_5529 {
        field_26998, field_26999
    }
}
