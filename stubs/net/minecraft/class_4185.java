// Stand-in for Minecraft's ButtonWidget: a click inside an active, visible button presses it.
package net.minecraft;

public class class_4185 extends class_339 {
    protected static final class_7841 field_40754 = supplier -> null;
    private final class_4241 onPress;
    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) { }
    /**
     * Any mouse button presses here and no sound plays; Minecraft presses on the left button only.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!field_22763 || !field_22764 || mouseX < method_46426() || mouseY < method_46427() || mouseX >= method_46426() + field_22758 || mouseY >= method_46427() + field_22759) return false;
        onPress.onPress(this);
        return true;
    }
    public interface class_4241 {
        void onPress(class_4185 button);
    }
    public interface class_7841 {
        class_5250 createNarrationMessage(java.util.function.Supplier<class_5250> text);
    }
}
