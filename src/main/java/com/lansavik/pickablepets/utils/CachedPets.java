/*
 * Keeps a static per-UUID record of each pet: the entity handed to cache, a client-side render
 * copy, and its alive, revived and in-item flags. On the server, Helper.pickup discards a pet and
 * caches it; getPet(stack) rebuilds a pet from item data when none is cached; kill and revive
 * change the flags; sendCachedPet sends the entity's data in a PetDataPacket. On the client,
 * getRender asks the server once through RequestUpdatePacket, and updateRender stores the answer
 * and clears the pending request. Lookups through find never add entries; writes go through
 * entry().
 */
package com.lansavik.pickablepets.utils;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.network.c2s.RequestUpdatePacket;
import com.lansavik.pickablepets.network.s2c.PetDataPacket;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_638;
import net.minecraft.class_6025;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

/**
 * One entry per pet UUID, shared by both sides in one JVM; the client's copy never replaces the
 * server's entity.
 */
public class CachedPets {
    /**
     * These are synchronized wrappers, because the server and client threads can use the same maps
     * in one JVM.
     */
    private static final Map<UUID, Entry> PETS = Collections.synchronizedMap(new HashMap<>());
    /**
     * No shown code removes ids from this set, and uncache leaves it untouched.
     */
    private static final Set<UUID> UPDATED = Collections.synchronizedSet(new HashSet<>());
    /**
     * An id stays here from the time it is requested until updateRender handles the answer.
     */
    private static final Set<UUID> REQUESTED = Collections.synchronizedSet(new HashSet<>());
    /**
     * find returns this shared default for unknown ids: no entities and every flag false, so an
     * unknown pet reports as not alive. It must only be read, never written.
     */
    private static final Entry UNKNOWN = new Entry();

    private static class Entry {
        @Nullable class_1309 pet;
        @Nullable class_1309 render;
        boolean alive;
        boolean revived;
        boolean inItem;
    }

    private static Entry find(UUID petID) {
        return PETS.getOrDefault(petID, UNKNOWN);
    }

    /**
     * New entries start alive, not revived and not in an item.
     */
    private static Entry entry(UUID petID) {
        return PETS.computeIfAbsent(petID, id -> {
            Entry entry = new Entry();
            entry.alive = true;
            return entry;
        });
    }

    // A pet taken out of its world without dying is in an item.
    public static void cache(class_1309 pet) {
        Entry entry = entry(pet.method_5667());
        entry.pet = pet;
        // In Helper.pickup the pet is discarded before cache is called, so this flag is true
        // there.
        entry.inItem = pet.method_31481();
    }

    /**
     * This drops the whole entry, flags included, so later queries fall back to UNKNOWN.
     */
    public static void uncache(UUID petID, @Nullable class_1937 level) {
        PETS.remove(petID);
    }

    public static @Nullable class_1309 getPet(UUID petID) {
        Entry entry = find(petID);
        // The cached entity is preferred; the render copy is used when only the client has one.
        return entry.pet != null ? entry.pet : entry.render;
    }

    // A pet not cached yet (after a restart) is made from the stack's data.
    public static @Nullable class_1309 getPet(class_1799 itemStack, class_1937 level) {
        UUID petID = getPetID(itemStack, level);
        if (petID == null) return null;
        // An already cached pet is returned as it is, so the stack's data does not overwrite it.
        if (find(petID).pet != null) return find(petID).pet;
        // The tag holds an "id" (see Helper.saveWithId). An unknown type, or an entity that is not
        // living, gives null and nothing is cached.
        class_1297 entity = class_1299.method_5892(PetDataComponent.get(itemStack, level).getTag(), level, class_3730.field_16465).orElse(null);
        if (!(entity instanceof class_1309 pet)) return null;
        cache(pet);
        // cache alone would read the new entity's removed state, which is false for a fresh
        // entity, so the flag is forced true afterwards.
        entry(petID).inItem = true;
        return pet;
    }

    // An unknown pet is asked for once, and drawn when the answer is in.
    @Environment(EnvType.CLIENT)
    public static @Nullable class_1309 getRender(UUID petID) {
        // REQUESTED.add returns false while a request is pending, so each id is asked for at most
        // once until an answer arrives.
        if (find(petID).render == null && REQUESTED.add(petID)) {
            RequestUpdatePacket.Client.sendToServer(petID);
        }
        return find(petID).render;
    }

    @Environment(EnvType.CLIENT)
    public static @Nullable class_1309 getRender(class_1799 itemStack, class_638 level) {
        UUID petID = getPetID(itemStack, level);
        return petID == null ? null : getRender(petID);
    }

    private static @Nullable UUID getPetID(class_1799 itemStack, @Nullable class_1937 level) {
        PetDataComponent data = PetDataComponent.get(itemStack, level);
        // Data without a UUID entry gives null, so both getPet(stack) and getRender(stack) return
        // null for it.
        return data != null && data.getTag().method_25928("UUID") ? data.getTag().method_25926("UUID") : null;
    }

    public static boolean isPetAlive(UUID petID) {
        return find(petID).alive;
    }

    /**
     * Only known entries change; a dead pet is also marked as no longer in an item.
     */
    public static void killPet(UUID petID) {
        Entry entry = PETS.get(petID);
        if (entry != null) entry.alive = entry.inItem = false;
    }

    public static void revivePet(UUID petID) {
        Entry entry = PETS.get(petID);
        // Reviving leaves inItem as it was.
        if (entry != null) entry.alive = entry.revived = true;
    }

    public static boolean wasPetRevived(UUID petID) {
        return find(petID).revived;
    }

    public static boolean isInItem(UUID petID) {
        return find(petID).inItem;
    }

    public static void setUpdated(UUID petID) {
        UPDATED.add(petID);
    }

    public static boolean isPetUpdated(UUID petID) {
        return UPDATED.contains(petID);
    }

    public static void updatePetName(UUID petID, String name) {
        class_1309 pet = getPet(petID);
        if (pet != null) {
            // An empty name clears the custom name. This applies to whichever entity getPet
            // returns.
            pet.method_5665(name.isEmpty() ? null : class_2561.method_43470(name));
        }
    }

    public static class_2561 getPetName(UUID petID) {
        class_1309 pet = getPet(petID);
        // With no entity known, the generic pet item name is shown.
        return pet != null ? pet.method_5477() : class_2561.method_43471("item.pickablepets.pet");
    }

    public static class_2561 getOwner(UUID petID) {
        class_1309 pet = getPet(petID);
        // A pet that cannot have an owner, or that has no owner id, shows the "unknown" text.
        if (!(pet instanceof class_6025 tameable) || tameable.method_6139() == null) {
            return class_2561.method_43471("tooltip.pickablepets.unknown");
        }
        class_1657 owner = pet.method_37908().method_18470(tameable.method_6139());
        // The owner is looked up among the pet level's players; an absent owner is shown as the
        // raw UUID.
        return owner != null ? owner.method_5477() : class_2561.method_43470(tameable.method_6139().toString());
    }

    public static class_2499 getPetAttributes(UUID petID) {
        class_1309 pet = getPet(petID);
        // An unknown pet gives an empty list.
        return pet != null ? pet.method_6127().method_26855() : new class_2499();
    }

    public static void sendPetsToPlayers(class_1937 level, UUID petID) {
        // A level without a server, such as a client level, sends nothing.
        if (level.method_8503() == null) return;
        for (class_3222 player : level.method_8503().method_3760().method_14571()) {
            sendCachedPet(player, petID);
        }
    }

    public static void sendCachedPet(class_3222 player, UUID petID) {
        Entry entry = find(petID);
        // Only entries holding a cached entity are sent; a client-only render copy is never
        // forwarded.
        if (entry.pet == null) return;
        PetDataPacket.sendToPlayer(player, petID, Helper.saveWithId(entry.pet), entry.alive, entry.revived, entry.inItem);
    }

    @Environment(EnvType.CLIENT)
    public static void updateRender(UUID petID, class_2487 tag, boolean alive, boolean revived, boolean inItem) {
        Entry entry = entry(petID);
        // The copy is built in the current client level. If loading fails, render becomes null
        // while the flags are still stored and the request is cleared, so the next getRender call
        // asks again.
        class_1297 entity = class_1299.method_5892(tag, class_310.method_1551().field_1687, class_3730.field_16465).orElse(null);
        entry.render = entity instanceof class_1309 pet ? pet : null;
        entry.alive = alive;
        entry.revived = revived;
        entry.inItem = inItem;
        REQUESTED.remove(petID);
    }

    // A pet item saved before the data component holds its pet's data as custom data.
    public static void updateFromPreData(class_1799 itemStack, @Nullable class_1937 level) {
        // Stacks without custom data are left untouched.
        class_9279 customData = itemStack.method_57824(class_9334.field_49628);
        if (customData == null) return;
        // fixItemTag works on a copy and turns an old "OwnerUUID" string into the "Owner" UUID.
        class_2487 tag = ItemTagFixer.fixItemTag(customData.method_57461());
        // Custom data without a UUID is not pet data, and the stack is left unchanged.
        if (!tag.method_25928("UUID")) return;
        itemStack.method_57379(PPRegistry.PET_DATA_COMPONENT.get(), new PetDataComponent(tag));
        // The custom data is removed after the component is set, so the conversion happens only
        // once per stack.
        itemStack.method_57381(class_9334.field_49628);
    }
}
