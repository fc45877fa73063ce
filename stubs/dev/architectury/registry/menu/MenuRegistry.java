// Stand-in for Architectury's MenuRegistry: the server menu opens and the client builds its own from the extra data.
package dev.architectury.registry.menu;

import java.util.*;
import net.minecraft.*;

public class MenuRegistry {
    private static final Map<class_3917<?>, ScreenFactory<?, ?>> SCREENS = new HashMap<>();
    private static int syncId;
    private static class Extended<T extends class_1703> extends class_3917<T> {
        final ExtendedMenuTypeFactory<T> factory;
        Extended(ExtendedMenuTypeFactory<T> factory) { this.factory = factory; }
    }
    public static <T extends class_1703> class_3917<T> ofExtended(ExtendedMenuTypeFactory<T> factory) { return new Extended<>(factory); }
    public static <H extends class_1703, S extends class_437> void registerScreenFactory(class_3917<? extends H> type, ScreenFactory<H, S> factory) { SCREENS.put(type, factory); }
    public static void openExtendedMenu(class_3222 player, ExtendedMenuProvider provider) {
        class_2540 buf = new class_2540();
        provider.saveExtraData(buf);
        // Ids come from one static counter that never wraps, not from the player's own counter.
        class_1703 menu = provider.createMenu(++syncId, player.method_31548(), player);
        // No open menu is closed first, unlike the game's openMenu.
        player.field_7512 = menu;
        class_310 client = class_310.method_1551();
        class_1703 clientMenu = ((Extended<?>) menu.method_17358()).factory.create(syncId, client.field_1724.method_31548(), buf);
        client.field_1724.field_7512 = clientMenu;
        ScreenFactory factory = SCREENS.get(menu.method_17358());
        if (factory != null) client.method_1507(factory.create(clientMenu, client.field_1724.method_31548(), provider.method_5476()));
    }
    public interface ExtendedMenuTypeFactory<T extends class_1703> {
        T create(int syncId, class_1661 inventory, class_2540 buf);
    }
    public interface ScreenFactory<H extends class_1703, S extends class_437> {
        S create(H handler, class_1661 inventory, class_2561 title);
    }
}
