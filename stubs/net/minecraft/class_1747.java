// Stand-in for Minecraft's BlockItem: places its block against the clicked face.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;
    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }
    /**
     * Nothing is checked before placing, and the stack shrinks even in creative mode, unlike
     * BlockItem.
     */
    public class_1269 method_7884(class_1838 context) {
        class_2338 pos = context.method_8037().method_10093(context.method_8038());
        context.method_8045().method_8652(pos, block.method_9564(), 3);
        context.method_8041().method_7934(1);
        return class_1269.field_5812;
    }
}
