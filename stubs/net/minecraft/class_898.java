// Stand-in for Minecraft's EntityRenderDispatcher; drawing does nothing.
package net.minecraft;

public class class_898 {
    public <E extends class_1297> void method_62424(E entity, double x, double y, double z, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) { }
}
