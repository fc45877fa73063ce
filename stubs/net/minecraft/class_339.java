// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public abstract class class_339 implements class_364 {
    private final int x, y;
    protected int field_22758, field_22759;
    public boolean field_22763 = true, field_22764 = true;
    protected float field_22765 = 1.0F;
    private final class_2561 message;
    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x; this.y = y; this.field_22758 = width; this.field_22759 = height; this.message = message;
    }
    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public boolean method_25367() { return false; }
    public class_2561 method_25369() { return message; }
    public void method_47400(class_7919 tooltip) { }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (field_22764) method_48579(context, mouseX, mouseY, delta);
    }
    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);
    /**
     * Clicks are never handled here; ClickableWidget calls onClick for an active, visible widget
     * under the cursor.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) { return false; }
}
