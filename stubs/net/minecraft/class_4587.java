// Stand-in for Minecraft's MatrixStack; transforms are not kept.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4587 {
    public void method_22903() { }
    public void method_22909() { }
    public void method_22904(double x, double y, double z) { }
    public void method_22905(float x, float y, float z) { }
    public void method_22907(Quaternionf rotation) { }
}
