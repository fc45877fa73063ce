// Stand-in for Minecraft's WorldChunk.
package net.minecraft;

public class class_2818 {
    private final class_1937 world;
    public class_2818(class_1937 world) { this.world = world; }
    /**
     * Ignores creationType; Minecraft's version may create a missing block entity.
     */
    public class_2586 method_12201(class_2338 pos, class_2819 creationType) { return world.method_8321(pos); }
    public enum class_2819 {
        field_12860
    }
}
