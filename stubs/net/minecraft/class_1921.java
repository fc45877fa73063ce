// Stand-in for Minecraft's RenderLayer.
package net.minecraft;

public class class_1921 {
    /**
     * The texture is ignored, and each call builds a new empty layer.
     */
    public static class_1921 method_62277(class_2960 texture) { return new class_1921(); }
    public static class_1921 method_23578(class_2960 texture) { return new class_1921(); }
}
