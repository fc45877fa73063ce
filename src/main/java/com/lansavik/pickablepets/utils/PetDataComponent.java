package com.lansavik.pickablepets.utils;

import com.lansavik.pickablepets.PPRegistry;
import com.mojang.serialization.Codec;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_9139;

import org.jetbrains.annotations.Nullable;

/**
 * A pet item's data: the pet's saved data, with its "UUID".
 */
public record PetDataComponent(class_2487 tag) {
    public static final Codec<PetDataComponent> CODEC = class_2487.field_25128.xmap(PetDataComponent::new, PetDataComponent::getTag);
    public static final class_9139<class_2540, PetDataComponent> STREAM_CODEC = class_9139.method_56438((data, buf) -> buf.method_10794(data.tag), buf -> new PetDataComponent(buf.method_10798()));

    public class_2487 getTag() {
        return tag;
    }

    /**
     * The stack's pet data, or null when it has none.
     */
    public static @Nullable PetDataComponent get(class_1799 itemStack, @Nullable class_1937 level) {
        return itemStack.method_57824(PPRegistry.PET_DATA_COMPONENT.get());
    }
}
