// Stand-in for Architectury's ExtendedMenuProvider.
package dev.architectury.registry.menu;

import net.minecraft.*;

public interface ExtendedMenuProvider {
    void saveExtraData(class_2540 buf);
    class_2561 method_5476();
    class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player);
}
