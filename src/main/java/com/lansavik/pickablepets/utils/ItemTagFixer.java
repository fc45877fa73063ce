package com.lansavik.pickablepets.utils;

import java.util.UUID;

import net.minecraft.class_2487;

public class ItemTagFixer {
    /**
     * Returns a copy in the current format: an owner saved as the old "OwnerUUID" string becomes
     * the "Owner" UUID. The tag passed in is not changed.
     */
    public static class_2487 fixItemTag(class_2487 tag) {
        class_2487 fixed = tag.method_10553();
        if (!fixed.method_25928("Owner") && !fixed.method_10558("OwnerUUID").isEmpty()) {
            fixed.method_25927("Owner", UUID.fromString(fixed.method_10558("OwnerUUID")));
            fixed.method_10551("OwnerUUID");
        }
        return fixed;
    }
}
