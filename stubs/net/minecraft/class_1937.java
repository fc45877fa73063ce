// Stand-in for Minecraft's World: blocks, block entities and entities of one dimension.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1922, class_1924 {
    public final boolean field_9236;
    private final class_5321<class_1937> key;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    protected class_1937(boolean isClient, class_5321<class_1937> key) { this.field_9236 = isClient; this.key = key; }
    public boolean method_8608() { return field_9236; }
    public class_5321<class_1937> method_27983() { return key; }
    public MinecraftServer method_8503() { return null; }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    /**
     * Flags are ignored, neighbours are not updated, and true comes back even when the state is
     * unchanged, where World gives false.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 be = provider.method_10123(pos, state);
            be.method_31662(this);
            blockEntities.put(pos, be);
        }
        return true;
    }
    /**
     * Does nothing here; the real worlds pass the change on to their listeners.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { }
    public class_2818 method_8500(class_2338 pos) { return new class_2818(this); }
    public boolean method_8649(class_1297 entity) {
        if (entities.stream().anyMatch(e -> e.method_5667().equals(entity.method_5667()))) return false;
        entities.add(entity);
        return true;
    }
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().method_994(box) && predicate.test(e)).toList();
    }
    public class_1657 method_18470(java.util.UUID id) {
        return entities.stream().filter(e -> e instanceof class_1657 && e.method_5667().equals(id)).map(e -> (class_1657) e).findFirst().orElse(null);
    }
    /**
     * Only block collision is checked here; entities and the world border are not, unlike World.
     */
    public boolean method_18026(class_238 box) {
        for (int x = (int) Math.floor(box.field_1323); x < box.field_1320; x++)
            for (int y = (int) Math.floor(box.field_1322); y < box.field_1325; y++)
                for (int z = (int) Math.floor(box.field_1321); z < box.field_1324; z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    if (!method_8320(pos).method_26220(this, pos).method_1110()) return false;
                }
        return true;
    }
}
