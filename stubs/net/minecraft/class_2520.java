// Stand-in for Minecraft's NbtElement.
package net.minecraft;

public interface class_2520 extends java.io.Serializable {
    class_2520 method_10707();
}
