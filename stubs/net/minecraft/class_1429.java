// Stand-in for Minecraft's AnimalEntity, with the breeding age of its passive parent.
package net.minecraft;

public class class_1429 extends class_1309 {
    private int age;
    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) { super(type, world); }
    public void method_5614(int age) { this.age = age; }
    public boolean method_6109() { return age < 0; }
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Age", age);
    }
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        age = nbt.method_10550("Age");
    }
}
