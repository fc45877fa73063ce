// Stand-in for Architectury's BlockEntityHooks: the update packet reaches the client's block entity at once.
package dev.architectury.hooks.block;

import net.minecraft.*;

public class BlockEntityHooks {
    public static void syncData(class_2586 entity) {
        var client = class_310.method_1551().field_1687;
        if (client == null || !client.method_27983().equals(entity.method_10997().method_27983())) return;
        class_2622 packet = (class_2622) entity.method_38235();
        class_2586 target = client.method_8321(packet.pos);
        if (target != null) target.method_58690(packet.nbt, null);
    }
}
