// Stand-in for Minecraft's Vec3i.
package net.minecraft;

/**
 * No equals or hashCode here, so positions compare by identity, unlike Minecraft's.
 */
public class class_2382 implements java.io.Serializable {
    final int x, y, z;
    public class_2382(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
}
