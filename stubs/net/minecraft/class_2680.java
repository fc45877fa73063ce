// Stand-in for Minecraft's BlockState.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;
    public class_2680(class_2248 block) { this.block = block; }
    public class_2248 method_26204() { return block; }
    /**
     * Collision is all or nothing here, set only by the block's collidable flag.
     */
    public class_265 method_26220(class_1922 world, class_2338 pos) { return new class_265(!block.collidable); }
    public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) { return block.method_55766(this, world, hit.method_17777(), player, hit); }
}
