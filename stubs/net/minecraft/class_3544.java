// Stand-in for Minecraft's StringHelper.
package net.minecraft;

public class class_3544 {
    public static String method_57180(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) if (c != '\u00a7' && c >= ' ' && c != 127) out.append(c);
        return out.toString();
    }
}
