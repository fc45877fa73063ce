// Stand-in for Minecraft's DrawContext; drawing does nothing.
package net.minecraft;

import java.util.function.Function;

public class class_332 {
    public void method_25290(Function<class_2960, class_1921> layers, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { }
    public void method_27534(class_327 font, class_2561 text, int x, int y, int color) { }
    /**
     * Returns x unchanged; DrawContext returns the x where the text ends.
     */
    public int method_27535(class_327 font, class_2561 text, int x, int y, int color) { return x; }
    public int method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) { return x; }
}
