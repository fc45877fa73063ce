// Stand-in for Minecraft's ForgingSlotsManager: the number of slots a forging menu has.
package net.minecraft;

public class class_8047 {
    final int size;
    public class_8047(int size) { this.size = size; }
}
