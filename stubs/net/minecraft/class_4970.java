// Stand-in for Minecraft's AbstractBlock and its Settings.
package net.minecraft;

public abstract class class_4970 {
    final boolean collidable;
    protected class_4970(class_2251 settings) { this.collidable = settings.collidable; }
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
    public static class class_2251 {
        private boolean collidable = true;
        public static class_2251 method_9637() { return new class_2251(); }
        public class_2251 method_9634() { collidable = false; return this; }
        /**
         * Registry key, strength and non-opaque flag are ignored; only collidability is kept.
         */
        public class_2251 method_63500(class_5321<class_2248> key) { return this; }
        public class_2251 method_9632(float strength) { return this; }
        public class_2251 method_22488() { return this; }
    }
}
