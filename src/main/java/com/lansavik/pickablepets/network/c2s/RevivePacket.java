/*
 * Brings a dead cached pet back to life at a revive altar. The server checks ownership, death
 * state and the altar. It then looks for a free spot around the altar and spawns a new entity of
 * the pet's type. It copies the cached pet's data and attributes into the new entity and adds it
 * to the level. Only after the add succeeds does it update CachedPets, use up one item from the
 * altar's first slot and broadcast the new pet state. Any failed check returns before the cache or
 * the altar is changed.
 */
package com.lansavik.pickablepets.network.c2s;

import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarBlockEntity;
import com.lansavik.pickablepets.mixins.EntityAccessor;
import com.lansavik.pickablepets.network.s2c.ChatPacket;
import com.lansavik.pickablepets.utils.CachedPets;

import dev.architectury.networking.NetworkManager;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10209;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_2818;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_6025;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class RevivePacket {

    private static final class_2960 PACKET_ID = class_2960.method_60655("pickablepets", "revive");
    private static final class_8710.class_9154<RevivePayload> TYPE = new class_8710.class_9154<>(PACKET_ID);
    private static final class_9139<class_2540, RevivePayload> CODEC = class_9139.method_56438((payload, buf) -> payload.write(buf), buf -> RevivePayload.read(buf));

    public static void register() {
        NetworkManager.registerReceiver(NetworkManager.c2s(), TYPE , CODEC, RevivePacket::receive);
    }


    public static void receive(RevivePayload payload, NetworkManager.PacketContext context) {
        if (context.getPlayer().method_7340()) {
            return;
        }

        UUID petID = payload.petId;
        class_2338 revivePos = payload.revivePos;
        class_1937 level = context.getPlayer().method_37908();

        class_1309 cachedPet = CachedPets.getPet(petID);

        // All of these must hold: the cached entity is a class_6025 owned by the sender,
        // CachedPets reports it not alive, the block entity at revivePos is a
        // ReviveAltarBlockEntity, method_5443 accepts the player, and method_5442 is false.
        if(cachedPet instanceof class_6025 tameable && context.getPlayer().method_5667().equals(tameable.method_6139()) && !CachedPets.isPetAlive(petID)
                && level.method_8321(revivePos) instanceof ReviveAltarBlockEntity altar && altar.method_5443(context.getPlayer()) && !altar.method_5442()) {
            class_2338 spawnPos = null;

            // Scans a 5x5 square at the altar's height, with x outermost from -2 to 2 and z inner.
            // For an altar at (10,64,10), (8,64,8) is checked first, then (8,64,9). The first spot
            // where method_18026 reports the pet type's box fits is used.
            for(int xOffset = -2; xOffset <= 2; xOffset++) {
                for(int zOffset = -2; zOffset <= 2; zOffset++) {
                    if (level.method_18026(cachedPet.method_5864().method_58629(
                            revivePos.method_10263()+xOffset, revivePos.method_10264(), revivePos.method_10260()+zOffset))){
                        spawnPos = new class_2338(revivePos.method_10263() + xOffset, revivePos.method_10264(), revivePos.method_10260() + zOffset);
                        // This break leaves only the inner loop, and the check below stops the
                        // outer loop.
                        break;
                    }
                }
                if(spawnPos != null) {
                    break;
                }
            }
            // If all 25 spots are blocked, the player gets the "spawn" message, and nothing is
            // spawned or used up.
            if(spawnPos == null) {
                ChatPacket.sendToPlayer((class_3222)context.getPlayer(),"spawn");
                return;
            }

            // A new entity is created rather than re-adding cachedPet. A null result ends the
            // handler silently.
            class_1309 pet = (class_1309) cachedPet.method_5864().method_5883(level, class_3730.field_16465);

            if (pet == null) {
                return;
            }

            ((EntityAccessor) cachedPet).setRemovalReason(null);
            ((EntityAccessor) cachedPet).invokeSetLevel(level);

            // Sitting and DeathTime are written into a tag saved from cachedPet and loaded back
            // into it. cachedPet already carries them when pet.method_5878 uses it as its source.
            class_2487 tag = cachedPet.method_5647(new class_2487());
            tag.method_10556("Sitting", false);
            tag.method_10575("DeathTime", (short) 0);
            cachedPet.method_5651(tag);

            pet.method_5878(cachedPet);
            // Attributes are taken from CachedPets by the pet's UUID and passed to method_26850 on
            // the new pet's method_6127.
            pet.method_6127().method_26850(CachedPets.getPetAttributes(cachedPet.method_5667()));

            pet.method_33574(class_243.method_24953(spawnPos));

            // method_6033 is set from cachedPet's method_6063 value.
            pet.method_6033(cachedPet.method_6063());

            // If the level refuses the entity, nothing further changes: the cache stays untouched
            // and the altar item is not used up.
            if(!level.method_8649(pet)){
                return;
            }
            // Opens a profiler section named revivePet, closed by the matching call after the
            // broadcast. Returning between the two would leave it open.
            class_10209.method_64146().method_15396("revivePet");
            // The UUID is marked revived first, then the new entity is cached under it.
            CachedPets.revivePet(petID);
            CachedPets.cache(pet);

            // The block entity is fetched again from the chunk and checked again before its stock
            // is changed.
            class_2586 be = level.method_8500(revivePos).method_12201(revivePos, class_2818.class_2819.field_12860);
            if(be instanceof ReviveAltarBlockEntity rbe) {
                // Copies slot 0, shrinks the copy by one and stores it back, so 3 items become 2
                // and 1 item leaves the slot empty.
                class_1799 stack = rbe.method_5438(0).method_7972();
                stack.method_7934(1);
                rbe.method_5447(0,stack);
            }

            // Sends the revived pet's updated state to the players in the level.
            CachedPets.sendPetsToPlayers(level, petID);
            class_10209.method_64146().method_15407();

        }
    }

    @Environment(EnvType.CLIENT)
    public static class Client {
        public static void sendToServer(UUID petID, class_2338 revivePos) {
            NetworkManager.sendToServer(new RevivePayload(petID, revivePos));
        }
    }

    /**
     * Wire layout is the pet UUID followed by the block position, and read reproduces that order.
     */
    private record RevivePayload(UUID petId, class_2338 revivePos) implements class_8710 {
        public void write(class_2540 buf) {
            buf.method_10797(petId);
            buf.method_10807(revivePos);
        }

        public static RevivePayload read(class_2540 buf) {
            return new RevivePayload(buf.method_10790(), buf.method_10811());
        }

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {return TYPE;}
    }

}
