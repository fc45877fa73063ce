/*
 * Checks when a sneaking interaction or the pickup key turns a pet into an item. Each refused case
 * must return class_1269.field_5811 and leave the pet in the level. A successful pickup removes
 * the entity, keeps the pet alive in CachedPets and puts a stack with its tag in slot 0.
 */
package com.lansavik.pickablepets;

import static com.lansavik.pickablepets.utils.CachedPets.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.network.c2s.PickupPacket;
import com.lansavik.pickablepets.utils.PetDataComponent;
import java.util.List;
import java.util.UUID;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PickupTest extends GameTest {
    final class_1269 pass = class_1269.field_5811;

    @Test
    void sneakRightClickPutsOwnPetsAndAnyAllayIntoItems() {
        for (class_1309 pet : List.of(wolf(), horse(), spawn(class_1299.field_38384, level, 4))) {
            assertSame(class_1269.field_5812, rightClick(pet));
            assertFalse(level.entities.contains(pet));
            assertTrue(isPetAlive(pet.method_5667()) && isInItem(pet.method_5667()));
            // method_5441 takes the stack out, so the next pet's item lands in slot 0 too.
            assertEquals(pet.method_5667(), PetDataComponent.get(player.method_31548().method_5441(0), null).getTag().method_25926("UUID"));
        }
        // 10 minus three pickups at the default cost of 2 leaves 4.
        assertEquals(4, player.field_7520);
    }

    @Test
    void aRuleThatSaysNoLeavesThePetAndTheGamesInteraction() {
        class_1493 wolf = wolf(), stray = spawn(class_1299.field_6055, level, 3), baby = wolf();
        stray.method_6174(UUID.randomUUID());
        baby.method_5614(-24000);
        // Blacklisting the minecraft namespace refuses the wolf; it is cleared at once because
        // CONFIG outlives the test.
        PickablePets.CONFIG.BlacklistedMods.add("minecraft");
        assertSame(pass, rightClick(wolf));
        assertEquals("message.pickablepets.blacklist", player.messages.get(0).getString());
        PickablePets.CONFIG.BlacklistedMods.clear();
        player.method_5660(false);
        assertSame(pass, player.method_7287(wolf, class_1268.field_5808));
        assertSame(pass, rightClick(stray));
        assertSame(pass, rightClick(baby));
        // Each later step stays refused: slot 0 filled; then field_7545 at 1 with the limit of 1
        // met by slot 5; then a limit of 2 with field_7520 at 1, below the cost of 2.
        player.method_31548().method_5447(0, new class_1799(class_1802.field_8477));
        assertSame(pass, rightClick(wolf));
        player.method_31548().field_7545 = 1;
        PickablePets.CONFIG.MaxPetsInInventory = 1;
        player.method_31548().method_5447(5, new class_1799(PPRegistry.PET_ITEM.get()));
        assertSame(pass, rightClick(wolf));
        PickablePets.CONFIG.MaxPetsInInventory = 2;
        player.field_7520 = 1;
        assertSame(pass, rightClick(wolf));
        assertTrue(level.entities.containsAll(List.of(wolf, stray, baby)));
    }

    @Test
    void theKeyPicksUpThePetUnderTheCrosshairWithinTheDistance() {
        // seen lives in the client level with the server wolf's UUID, standing for that wolf on
        // the client side.
        class_1493 wolf = wolf(), seen = spawn(class_1299.field_6055, mc.field_1687, 2);
        seen.method_5826(wolf.method_5667());
        for (int miss = 0; miss < 4; miss++) {
            // Four misses: distance 0, then distance 1 with the wolf 2 blocks off, then no
            // field_1692 target, then field_1661 at 0 while a PickupPacket goes straight to the
            // server.
            PickablePets.CONFIG.PickupDistance = miss == 0 ? 0 : miss == 1 ? 1 : 40;
            mc.field_1692 = miss == 2 ? null : seen;
            PickablePetsClient.PICKUP_KEY.field_1661 = miss < 3 ? 1 : 0;
            mc.method_1574();
            if (miss == 3) PickupPacket.Client.sendToServer(wolf.method_5667(), 1);
            assertTrue(level.entities.contains(wolf));
        }
        PickablePetsClient.PICKUP_KEY.field_1661 = 1;
        mc.method_1574();
        assertFalse(level.entities.contains(wolf));
    }
}
