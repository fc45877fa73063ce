// Stand-in for Minecraft's ProjectileUtil: the nearest entity a ray hits.
package net.minecraft;

import java.util.function.Predicate;

public class class_1675 {
    public static class_3966 method_18075(class_1297 source, class_243 min, class_243 max, class_238 box, Predicate<class_1297> predicate, double maxDistance) {
        class_3966 hit = null;
        double best = maxDistance;
        for (class_1297 e : source.method_37908().method_8390(class_1297.class, box, e -> e != source && predicate.test(e))) {
            var at = e.method_5829().method_992(min, max);
            if (at.isPresent() && min.method_1025(at.get()) < best) {
                best = min.method_1025(at.get());
                hit = new class_3966(e);
            }
        }
        return hit;
    }
}
