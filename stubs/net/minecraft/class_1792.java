// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.List;

public class class_1792 {
    final int maxCount;
    private final class_5321<class_1792> key;
    public class_1792(class_1793 settings) {
        this.key = settings.key;
        this.maxCount = settings.maxCount;
    }
    public class_2960 arch$registryName() { return class_7923.field_41178.method_10221(this); }
    public String method_7876() { return "item." + key.method_29177().method_12836() + "." + key.method_29177().method_12832(); }
    public class_2561 method_7864(class_1799 stack) { return class_2561.method_43471(method_7876()); }
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) { }
    public static class class_1793 {
        private class_5321<class_1792> key;
        private int maxCount = 64;
        public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
        public class_1793 method_63685() { return this; }
        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
    }
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {};
    }
}
