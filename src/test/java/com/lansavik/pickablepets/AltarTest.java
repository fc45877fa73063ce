/*
 * Drives the revive altar through placement, its menu, its slot rules and its screen. open places
 * the altar at pos, fills slot 0 of its block entity with the given count of class_1802.field_8477
 * and interacts with it as the server player. It then returns the screen left in mc.field_1755 and
 * sets the altar field, so each test calls it first. rows ticks the client until the screen fills
 * and returns its PetButton children.
 */
package com.lansavik.pickablepets;

import static com.lansavik.pickablepets.utils.CachedPets.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarBlockEntity;
import com.lansavik.pickablepets.client.gui.PetButton;
import com.lansavik.pickablepets.client.gui.ReviveAltarScreen;
import com.lansavik.pickablepets.containers.ReviveAltarContainer;
import com.lansavik.pickablepets.network.c2s.RevivePacket;
import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class AltarTest extends GameTest {
    /**
     * The altar stands in the middle of the 5 by 5 square the last test fills, 3 blocks from
     * wolves spawned at z 0.
     */
    final class_2338 pos = new class_2338(0, 64, 3);
    final class_1799 leather = new class_1799(class_1802.field_8745);
    ReviveAltarBlockEntity altar;

    ReviveAltarScreen open(int diamonds) {
        level.method_8652(pos, PPRegistry.ALTAR.get().method_9564(), 3);
        altar = (ReviveAltarBlockEntity) level.method_8321(pos);
        altar.method_5447(0, new class_1799(class_1802.field_8477, diamonds));
        level.method_8320(pos).method_55781(level, player, new class_3965(null, class_2350.field_11036, pos, false));
        return (ReviveAltarScreen) mc.field_1755;
    }

    List<PetButton> rows(ReviveAltarScreen screen) throws Exception {
        // Ticks the client in 5 ms steps, at most 400 times, until 9 children exist; if they never
        // do, whatever is there comes back.
        for (int i = 0; i < 400 && screen.method_25396().size() < 9; i++) {
            Thread.sleep(5);
            mc.method_1574();
        }
        screen.method_25394(new class_332(), 0, 0, 0);
        return screen.method_25396().stream().filter(PetButton.class::isInstance).map(PetButton.class::cast).toList();
    }

    @Test
    void aPlacedAltarOpensItsMenuAndKeepsItsReviveStack() {
        assertNotNull(open(2));
        assertEquals(pos, ((ReviveAltarContainer) player.field_7512).getBlockPosition());
        assertTrue(((ReviveAltarContainer) mc.field_1724.field_7512).hasReviveCurrency());
        // Reads the data from altar.method_16887 into a fresh block entity, so the count of 2 must
        // survive saving and loading.
        ReviveAltarBlockEntity loaded = new ReviveAltarBlockEntity(pos, altar.method_11010());
        loaded.method_58690(altar.method_16887(null), null);
        for (class_1263 copy : List.of(loaded, (class_1263) mc.field_1687.method_8321(pos))) assertEquals(2, copy.method_5438(0).method_7947());
        assertTrue(loaded.method_5441(0).method_7947() == 2 && loaded.method_5442());
    }

    @Test
    void theReviveSlotTakesOnlyTheReviveItemFromPlayersAndFromAbove() {
        open(0);
        ReviveAltarContainer menu = (ReviveAltarContainer) player.field_7512;
        class_1661 inventory = player.method_31548();
        // The assertions fix the layout: menu slot 0 is inventory slot 9, slot 1 is inventory slot
        // 10, slot 27 is inventory slot 0, and slot 36 is the altar.
        inventory.method_5447(9, new class_1799(class_1802.field_8477, 3));
        inventory.method_5447(10, leather);
        assertFalse(menu.method_7611(36).method_7680(leather));
        // The 3 revive items move into the altar; the other item cannot, and lands in inventory
        // slot 0.
        menu.method_7601(player, 0);
        menu.method_7601(player, 1);
        assertSame(class_1802.field_8745, inventory.method_5438(0).method_7909());
        menu.method_7601(player, 27);
        assertSame(class_1802.field_8745, inventory.method_5438(9).method_7909());
        assertEquals(3, altar.method_5438(0).method_7947());
        menu.method_7601(player, 36);
        assertTrue(altar.method_5442());
        assertEquals(3, inventory.method_5438(10).method_7947());
        assertArrayEquals(new int[] {0}, altar.method_5494(class_2350.field_11036));
        assertEquals(0, altar.method_5494(class_2350.field_11043).length);
        assertTrue(altar.method_5492(0, inventory.method_5438(10), class_2350.field_11036));
        // Both must be false: the other item is refused from above and nothing leaves through
        // field_11033.
        assertFalse(altar.method_5492(0, leather, class_2350.field_11036) || altar.method_5493(0, inventory.method_5438(10), class_2350.field_11033));
    }

    @Test
    void theScreenListsScrollsAndRevivesADeadPet() throws Exception {
        List<class_1493> pets = IntStream.range(0, 10).mapToObj(i -> wolf()).toList();
        class_1493 rex = pets.get(0);
        rex.method_5665(class_2561.method_43470("Rex"));
        class_2487 health = new class_2487();
        health.method_10582("id", "minecraft:max_health");
        health.method_10549("base", 30);
        class_2499 attributes = new class_2499();
        attributes.add(health);
        rex.method_6127().method_26850(attributes);
        rex.method_6078(new class_1282());
        // Two dead pets, and open(2) funds both revives at 1 each, as the final count shows.
        pets.get(1).method_6078(new class_1282());
        ReviveAltarScreen screen = open(2);
        List<PetButton> rows = rows(screen);
        assertEquals(7, rows.size());
        assertEquals("Rex", getPetName(rows.get(0).getPetID()).getString());
        // A step of -1 moves the list down one pet, so row 0 becomes the second wolf.
        screen.method_25401(0, 0, 0, -1);
        assertEquals(pets.get(1).method_5667(), rows(screen).get(0).getPetID());
        screen.method_25402(172, 60, 0);
        // Dragging from y 60 to 194 reaches the end: 10 pets in 7 rows allow an offset of 3, so
        // row 6 shows the tenth wolf.
        screen.method_25403(172, 194, 0, 0, 0);
        assertEquals(pets.get(9).method_5667(), rows(screen).get(6).getPetID());
        screen.method_25401(0, 0, 0, 3);
        rows(screen);
        screen.method_25402(85, 98, 0);
        // Only the click at 85, 58, followed by a draw, sets child 1's field_22763.
        assertFalse(screen.method_25396().get(1).field_22763);
        screen.method_25402(85, 58, 0);
        screen.method_25394(new class_332(), 0, 0, 0);
        assertTrue(screen.method_25396().get(1).field_22763);
        screen.method_25402(270, 90, 0);
        screen.method_25402(270, 90, 0);
        class_1309 revived = getPet(rex.method_5667());
        assertTrue(level.entities.contains(revived) && revived.method_24515().method_10260() >= 1);
        assertEquals("Rex 30.0", revived.method_5477().getString() + " " + revived.method_6063());
        assertTrue(isPetAlive(rex.method_5667()) && wasPetRevived(rex.method_5667()));
        // Fills y 64 for x -2..2 and z 1..5, except the altar's own block, so the next revive ends
        // with the spawn message.
        for (int x = -2; x <= 2; x++) for (int z = 1; z <= 5; z++) if (x != 0 || z != 3) level.method_8652(new class_2338(x, 64, z), class_2246.field_10340.method_9564(), 3);
        // The refused revive costs nothing: the altar keeps the 1 left after Rex's revive.
        RevivePacket.Client.sendToServer(pets.get(1).method_5667(), pos);
        assertEquals("message.pickablepets.spawn", mc.field_1724.messages.get(0).getString());
        assertEquals(1, altar.method_5438(0).method_7947());
    }
}
