// Stand-in for Minecraft's Screen: its widgets get the clicks, drags and scrolls it does not take.
package net.minecraft;

import java.util.*;

public class class_437 {
    public int field_22789, field_22790;
    protected class_327 field_22793;
    private final List<class_339> children = new ArrayList<>();
    public List<class_339> method_25396() { return children; }
    protected <T extends class_364> T method_37063(T child) { children.add((class_339) child); return child; }
    public final void method_25423(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.field_1772;
        children.clear();
        method_25426();
    }
    protected void method_25426() { }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : List.copyOf(children)) child.method_25394(context, mouseX, mouseY, delta);
    }
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { }
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 child : List.copyOf(children)) if (child.method_25402(mouseX, mouseY, button)) return true;
        return false;
    }
    /**
     * Drags and scrolls reach no widget here; Minecraft passes them on to its children.
     */
    public boolean method_25403(double mouseX, double mouseY, int button, double dx, double dy) { return false; }
    public boolean method_25401(double mouseX, double mouseY, double h, double v) { return false; }
    public boolean method_25421() { return true; }
}
