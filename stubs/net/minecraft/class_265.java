// Stand-in for Minecraft's VoxelShape: a full block or nothing.
package net.minecraft;

public class class_265 {
    private final boolean empty;
    public class_265(boolean empty) { this.empty = empty; }
    public boolean method_1110() { return empty; }
}
