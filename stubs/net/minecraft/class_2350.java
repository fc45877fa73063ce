// Stand-in for Minecraft's Direction.
package net.minecraft;

public enum class_2350 {
    /**
     * Only three of the six directions exist here.
     */
    field_11033(-1, 0), field_11036(1, 0), field_11043(0, -1);
    final int dy, dz;
    class_2350(int dy, int dz) { this.dy = dy; this.dz = dz; }
}
