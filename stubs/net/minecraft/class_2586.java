// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private final class_2680 cachedState;
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.field_11867 = pos; this.cachedState = state; }
    public class_1937 method_10997() { return field_11863; }
    public void method_31662(class_1937 world) { field_11863 = world; }
    public class_2338 method_11016() { return field_11867; }
    public class_2680 method_11010() { return cachedState; }
    /**
     * Does nothing here; BlockEntity marks its position as changed so the chunk gets saved.
     */
    public void method_5431() { }
    protected void method_11014(class_2487 nbt, class_7225.class_7874 lookup) { }
    protected void method_11007(class_2487 nbt, class_7225.class_7874 lookup) { }
    public final void method_58690(class_2487 nbt, class_7225.class_7874 lookup) { method_11014(nbt, lookup); }
    public class_2487 method_16887(class_7225.class_7874 lookup) { return new class_2487(); }
    public class_2596 method_38235() { return null; }
}
