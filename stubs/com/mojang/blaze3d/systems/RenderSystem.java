// Stand-in for Blaze3D's RenderSystem; render state changes do nothing.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

public class RenderSystem {
    public static void enableBlend() { }
    public static void enableDepthTest() { }
    public static void defaultBlendFunc() { }
    public static void setShaderColor(float r, float g, float b, float a) { }
    public static void setShaderTexture(int unit, class_2960 texture) { }
}
