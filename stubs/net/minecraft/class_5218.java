// Stand-in for Minecraft's WorldSavePath.
package net.minecraft;

public class class_5218 {
    public final String relativePath;
    public class_5218(String relativePath) { this.relativePath = relativePath; }
}
