/*
 * Checks the per-owner pet list file under the world directory, data/pets/<owner UUID>.pets. Each
 * pet appears once, in the order it was recorded, whether taming or loading a tagged entity
 * records it. pets waits on loadPetAsync's future, so each read is complete.
 */
package com.lansavik.pickablepets;

import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.utils.CachedPets;
import com.lansavik.pickablepets.utils.PlayerPets;
import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PetFilesTest extends GameTest {
    List<UUID> pets(Path file) throws Exception { return PlayerPets.loadPetAsync(file).get(); }

    Path ownersFile() { return worldDir.resolve("data/pets/" + player.method_5667() + ".pets"); }

    @Test
    void tamingRecordsThePetInItsOwnersFileOnce() throws Exception {
        assertEquals(List.of(), pets(ownersFile()));
        class_1309 wolf = wolf(), horse = horse();
        // Adding the tamed wolf again leaves one entry; the list stays wolf, then horse.
        PlayerPets.addPetAsync(ownersFile(), wolf.method_5667());
        assertEquals(List.of(wolf.method_5667(), horse.method_5667()), pets(ownersFile()));
        assertSame(horse, CachedPets.getPet(horse.method_5667()));
    }

    @Test
    void aPetLoadedWithAnOwnerIsRecordedOnce() throws Exception {
        // The owner is given two ways: as a string under OwnerUUID for the wolf, and as a UUID
        // under Owner for the horse.
        class_2487 wolf = new class_2487(), horse = new class_2487();
        wolf.method_10582("id", "minecraft:wolf");
        wolf.method_10582("OwnerUUID", player.method_5667().toString());
        horse.method_10582("id", "minecraft:horse");
        horse.method_25927("Owner", player.method_5667());
        for (class_2487 tag : List.of(wolf, horse)) tag.method_25927("UUID", UUID.randomUUID());
        // Each tag is loaded twice, yet yields one entry.
        for (class_2487 tag : List.of(wolf, horse, wolf, horse)) class_1299.method_5892(tag, level, class_3730.field_16465);
        assertEquals(List.of(wolf.method_25926("UUID"), horse.method_25926("UUID")), pets(ownersFile()));
    }
}
