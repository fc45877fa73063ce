// Stand-in for Minecraft's BlockEntityRendererFactory and its context.
package net.minecraft;

import java.util.function.Function;

public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 context);
    class class_5615 {
        private final Function<class_5601, class_630> layers;
        public class_5615(Function<class_5601, class_630> layers) { this.layers = layers; }
        public class_630 method_32140(class_5601 layer) { return layers.apply(layer); }
    }
}
