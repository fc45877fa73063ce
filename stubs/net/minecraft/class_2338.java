// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) { super(x, y, z); }
    /**
     * Only y and z change, since directions here have no x step.
     */
    public class_2338 method_10079(class_2350 direction, int n) { return new class_2338(x, y + direction.dy * n, z + direction.dz * n); }
    public class_2338 method_10093(class_2350 direction) { return method_10079(direction, 1); }
    public String method_23854() { return x + ", " + y + ", " + z; }
    public boolean equals(Object o) { return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z; }
    public int hashCode() { return (x * 31 + y) * 31 + z; }
    public String toString() { return method_23854(); }
}
