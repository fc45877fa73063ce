// Stand-in for Minecraft's AttributeContainer: base values by attribute id.
package net.minecraft;

import java.util.*;

public class class_5131 {
    final Map<String, Double> base = new LinkedHashMap<>();
    /**
     * Writes only id and base, with no modifiers, unlike Minecraft.
     */
    public class_2499 method_26855() {
        class_2499 list = new class_2499();
        base.forEach((id, value) -> {
            class_2487 tag = new class_2487();
            tag.method_10582("id", id);
            tag.method_10549("base", value);
            list.add(tag);
        });
        return list;
    }
    public void method_26850(class_2499 list) {
        for (int i = 0; i < list.size(); i++) base.put(list.method_10602(i).method_10558("id"), list.method_10602(i).method_10574("base"));
    }
}
