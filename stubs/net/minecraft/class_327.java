// Stand-in for Minecraft's TextRenderer; text is not measured here.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;
    public int method_30880(class_5481 text) { return 0; }
}
