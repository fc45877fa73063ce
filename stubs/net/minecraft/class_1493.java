// Stand-in for Minecraft's WolfEntity.
package net.minecraft;

public class class_1493 extends class_1321 {
    public class_1493(class_1299<? extends class_1493> type, class_1937 world) { super(type, world); }
    public class_1924 method_48926() { return method_37908(); }
}
