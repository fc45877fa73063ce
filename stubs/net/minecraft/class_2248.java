// Stand-in for Minecraft's Block, with one state.
package net.minecraft;

public class class_2248 extends class_4970 {
    public static final int field_31036 = 3;
    private final class_2680 defaultState = new class_2680(this);
    public class_2248(class_4970.class_2251 settings) { super(settings); }
    public final class_2680 method_9564() { return defaultState; }
}
