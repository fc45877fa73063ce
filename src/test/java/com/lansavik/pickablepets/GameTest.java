/*
 * Shared harness: Knot.boot runs once per class, and before each test a new temporary world
 * directory, server, both levels and a matching player pair are built and installed in mc. Helpers
 * spawn at y 64, z 0, tame a wolf at x 2 or a horse at x 3 to the player, and interact with a pet
 * while sneaking.
 */
package com.lansavik.pickablepets;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

abstract class GameTest {
    static final class_5321<class_1937> OVERWORLD = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
    final class_310 mc = class_310.method_1551();
    Path worldDir;
    class_3218 level;
    class_3222 player;

    @BeforeAll
    static void boot() throws Exception { Knot.boot(); }

    @BeforeEach
    void start() throws Exception {
        worldDir = Files.createTempDirectory(Knot.gameDir(), "world");
        MinecraftServer server = new MinecraftServer(worldDir);
        mc.field_1766 = server;
        mc.field_1687 = new class_638(OVERWORLD);
        level = new class_3218(server, OVERWORLD);
        player = new class_3222(level, UUID.randomUUID());
        // Shares the server player's UUID, so the client and server copies stand for the same
        // player.
        mc.field_1724 = new class_746(mc.field_1687, player.method_5667());
        player.method_5814(0, 63, 0);
        mc.field_1724.method_5814(0, 63, 0);
        mc.method_1507(null);
        // 10 pays for PickupTest's three pickups at the configured cost of 2, leaving 4.
        player.field_7520 = 10;
        // Reset here because CONFIG is static; at 0, all three pickups in PickupTest succeed.
        PickablePets.CONFIG.MaxPetsInInventory = 0;
    }

    <T extends class_1309> T spawn(class_1299<T> type, class_1937 world, double x) {
        T pet = type.method_5883(world, class_3730.field_16465);
        pet.method_5814(x, 64, 0);
        world.method_8649(pet);
        return pet;
    }

    class_1493 wolf() {
        class_1493 wolf = spawn(class_1299.field_6055, level, 2);
        wolf.method_6170(player);
        return wolf;
    }

    class_1498 horse() {
        class_1498 horse = spawn(class_1299.field_6139, level, 3);
        horse.method_6752(player);
        return horse;
    }

    class_1269 rightClick(class_1297 pet) {
        player.method_5660(true);
        return player.method_7287(pet, class_1268.field_5808);
    }

    class_1799 pickUp(class_1309 pet) {
        // Returns the stack taken out of slot 0 with method_5441, where the pickup put it.
        rightClick(pet);
        return player.method_31548().method_5441(0);
    }

    static class_2960 id(String path) { return class_2960.method_60655("pickablepets", path); }
}
