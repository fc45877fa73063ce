/*
 * Tests the pet item: putting its pet back, its name and tooltip, a pet's death, anvil renaming,
 * reading an item stored under class_9334.field_49628, creative deletion and drawing. Most tests
 * tame a wolf, turn it into a stack with pickUp, then check the item or CachedPets. use places
 * class_2246.field_10340 at stone and calls the item's method_7884 with a hit on that block from
 * the given side.
 */
package com.lansavik.pickablepets;

import static com.lansavik.pickablepets.utils.CachedPets.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.utils.PetDataComponent;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PetItemTest extends GameTest {
    final class_2338 stone = new class_2338(5, 63, 5);

    class_1269 use(class_1657 user, class_1799 stack, class_1268 hand, class_2350 side) {
        level.method_8652(stone, class_2246.field_10340.method_9564(), 3);
        return stack.method_7909().method_7884(new class_1838(level, user, hand, stack, new class_3965(null, side, stone, false)));
    }

    @Test
    void theOwnerPlacesThePetNextToTheClickedBlock() {
        class_1309 wolf = wolf(), horse = horse();
        class_1799 wolfItem = pickUp(wolf), horseItem = pickUp(horse), up = new class_1799(PPRegistry.PET_ITEM.get());
        player.method_31548().method_5447(0, wolfItem);
        // Three refusals, each returning field_5814: the other hand, a player who is not the
        // owner, and an item holding no pet.
        assertSame(class_1269.field_5814, use(player, wolfItem, class_1268.field_5810, class_2350.field_11036));
        assertSame(class_1269.field_5814, use(new class_3222(level, UUID.randomUUID()), wolfItem, class_1268.field_5808, class_2350.field_11036));
        assertSame(class_1269.field_5814, use(player, up, class_1268.field_5808, class_2350.field_11036));
        assertFalse(level.entities.contains(wolf));
        assertSame(class_1269.field_5812, use(player, wolfItem, class_1268.field_5808, class_2350.field_11036));
        assertSame(class_1269.field_5812, use(player, horseItem, class_1268.field_5808, class_2350.field_11033));
        // Against the block at y 63, field_11036 puts the wolf at y 64 and field_11033 puts the
        // horse at y 61.
        assertEquals("5, 64, 5 5, 61, 5", wolf.method_24515() + " " + horse.method_24515());
        // The wolf's stack in slot 0 is used up, and neither pet is still marked as inside an
        // item.
        assertTrue(level.entities.containsAll(List.of(wolf, horse)) && player.method_31548().method_5442());
        assertFalse(isInItem(wolf.method_5667()) || isInItem(horse.method_5667()));
    }

    @Test
    void theItemIsNamedAfterItsPetAndTellsItsOwner() {
        class_1493 wolf = wolf();
        wolf.method_5665(class_2561.method_43470("Rex"));
        class_1799 stack = pickUp(wolf), empty = new class_1799(PPRegistry.PET_ITEM.get());
        assertEquals("Rex", stack.method_7964().getString());
        List<class_2561> lines = new ArrayList<>();
        for (class_1799 item : List.of(stack, empty)) item.method_7909().method_7851(item, class_1792.class_9635.field_51353, lines, class_1836.field_41070);
        // Both stacks write into one list: an owner line, the empty line and a single report line.
        assertEquals("[tooltip.pickablepets.owner[entity.minecraft.player], tooltip.pickablepets.empty, tooltip.pickablepets.report]", lines.toString());
        empty.method_57379(PPRegistry.PET_DATA_COMPONENT.get(), new PetDataComponent(new class_2487()));
        assertEquals("item.pickablepets.pet", empty.method_7964().getString());
        // A name in class_9334.field_49631 wins over the pet's name.
        stack.method_57379(class_9334.field_49631, class_2561.method_43470("Box"));
        assertEquals("Box", stack.method_7964().getString());
    }

    @Test
    void deathMarksThePetDeadAndTellsThePlayers() {
        class_1493 wolf = wolf();
        wolf.method_6078(new class_1282());
        // A dead pet and an unknown UUID both read as not alive, while the render entity stays
        // cached and a class_1542 appears in the level.
        assertFalse(isPetAlive(wolf.method_5667()) || isPetAlive(UUID.randomUUID()));
        assertNotNull(getRender(wolf.method_5667()));
        assertTrue(level.entities.stream().anyMatch(e -> e instanceof class_1542));
    }

    @Test
    void aRevivedPetDropsNoLoot() {
        class_1493 wolf = wolf();
        revivePet(wolf.method_5667());
        wolf.method_6078(new class_1282());
        // After revivePet, the same death leaves no class_1542.
        assertFalse(level.entities.stream().anyMatch(e -> e instanceof class_1542));
    }

    @Test
    void anAnvilRenameRenamesTheCachedPet() {
        class_1493 wolf = wolf();
        class_1706 anvil = new class_1706(0, player.method_31548()), clientAnvil = new class_1706(0, mc.field_1724.method_31548());
        anvil.method_7611(2).method_7673(pickUp(wolf));
        clientAnvil.method_7611(2).method_7673(anvil.method_7611(2).method_7677());
        anvil.method_7625("Rex");
        // The client anvil's Max does not reach the cache; only the server anvil's Rex does.
        clientAnvil.method_7625("Max");
        assertEquals("Rex", getPetName(wolf.method_5667()).getString());
        // A 51-character name resets the cached name to the wolf's default key instead of keeping
        // Rex.
        anvil.method_7625("R".repeat(51));
        assertEquals("entity.minecraft.wolf", getPetName(wolf.method_5667()).getString());
    }

    @Test
    void aPetItemSavedWithoutTheComponentIsConvertedWhenParsed() {
        class_2487 pet = wolf().method_5647(new class_2487());
        class_1799 old = new class_1799(PPRegistry.PET_ITEM.get());
        old.method_57379(class_9334.field_49628, class_9279.method_57456(pet));
        // A round trip through method_57358 and method_57360 moves the tag into the pet component
        // and drops field_49628.
        class_1799 parsed = class_1799.method_57360(null, old.method_57358(null)).orElseThrow();
        assertEquals(pet, PetDataComponent.get(parsed, null).getTag());
        assertFalse(parsed.method_57826(class_9334.field_49628));
    }

    @Test
    void deletingAPetItemInTheCreativeInventoryForgetsThePet() {
        class_1493 wolf = wolf(), dog = wolf();
        class_481.class_483 menu = new class_481.class_483(mc.field_1724);
        mc.field_1724.method_31548().method_5447(3, pickUp(wolf));
        // Acting on slot 3, and setting the carried stack to the dog's stack and then to
        // field_8037, each forget their pet.
        menu.method_7601(mc.field_1724, 3);
        menu.method_34254(pickUp(dog));
        menu.method_34254(class_1799.field_8037);
        assertNull(getPet(wolf.method_5667()));
        assertNull(getPet(dog.method_5667()));
    }

    @Test
    void aPetItemIsDrawnByItsRendererOnceTheClientKnowsThePet() {
        class_1493 wolf = wolf();
        // Drawing the stack once is enough for the client cache to hold an entity with the wolf's
        // UUID.
        new class_756().method_3166(pickUp(wolf), class_811.field_4317, new class_4587(), null, 0, 0);
        assertEquals(wolf.method_5667(), getRender(wolf.method_5667()).method_5667());
    }
}
