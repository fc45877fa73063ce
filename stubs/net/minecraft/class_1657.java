// Stand-in for Minecraft's PlayerEntity: inventory, levels, menus and messages.
package net.minecraft;

import java.util.*;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    public int field_7520;
    public final class_1703 field_7498 = new class_1703(null, 0);
    public class_1703 field_7512 = field_7498;
    public final List<class_2561> messages = new ArrayList<>();
    protected class_1657(class_1937 world) { super(class_1299.field_6097, world); }
    public class_1661 method_31548() { return inventory; }
    public void method_7316(int levels) { field_7520 = Math.max(0, field_7520 + levels); }
    public boolean method_7340() { return false; }
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? inventory.method_7391() : inventory.method_5438(36); }
    /**
     * Only asks the entity; Minecraft also tries the held item on it.
     */
    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        class_1799 stack = method_5998(hand);
        return entity.method_5688(this, hand);
    }
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23318(), method_23321(), stack);
        method_37908().method_8649(item);
        return item;
    }
}
