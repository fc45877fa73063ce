/*
 * Draws a turning, bobbing set of nested cubes above each altar, using the end crystal texture.
 * createBallLayer defines two 8×8×8 parts on a 64×32 texture: "glass" at texture offset 0,0 and
 * "cube" at 32,0. The constructor takes both parts from the layer registered as
 * PickablePetsClient.ALTAR_BALL. Each frame, method_3569 derives a rotation and a height from the
 * block entity's time plus partialTick, then draws glass twice and cube once, each smaller and
 * turned further inside the last.
 */
package com.lansavik.pickablepets.blocks.blockentities;

import com.lansavik.pickablepets.PickablePetsClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_5614;
import net.minecraft.class_630;
import net.minecraft.class_7833;
import net.minecraft.class_827;

import org.jetbrains.annotations.NotNull;
import org.joml.Quaternionf;

@Environment(EnvType.CLIENT)
public class ReviveAltarRenderer implements class_827<ReviveAltarBlockEntity> {
    private static final class_2960 TEXTURE = class_2960.method_60656("textures/entity/end_crystal/end_crystal.png");
    private static final class_1921 RENDER_TYPE = class_1921.method_23578(TEXTURE);
    /**
     * Used for both the x and z parts of the tilt axis, so (SIN_45, 0, SIN_45) has unit length, as
     * setAngleAxis expects.
     */
    private static final float SIN_45 = (float) Math.sin(Math.PI / 4.0);
    private final class_630 glass;
    private final class_630 cube;

    public ReviveAltarRenderer(class_5614.class_5615 context) {
        class_630 modelPart = context.method_32140(PickablePetsClient.ALTAR_BALL);
        this.glass = modelPart.method_32086("glass");
        this.cube = modelPart.method_32086("cube");
    }

    public static class_5607 createBallLayer() {
        class_5609 meshDefinition = new class_5609();
        class_5610 partDefinition = meshDefinition.method_32111();
        partDefinition.method_32117(
                "glass", class_5606.method_32108().method_32101(0, 0).method_32097(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F), class_5603.field_27701
        );
        partDefinition.method_32117(
                "cube", class_5606.method_32108().method_32101(32, 0).method_32097(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F), class_5603.field_27701
        );
        return class_5607.method_32110(meshDefinition, 64, 32);
    }

    @Override
    public void method_3569(@NotNull ReviveAltarBlockEntity blockEntity, float partialTick, @NotNull class_4587 poseStack, @NotNull class_4597 multiBufferSource, int light, int overlay) {
        // Two pushes balance the two pops at the end, so any push removed or added needs a
        // matching pop.
        poseStack.method_22903();
        float offsetY = getY(blockEntity, partialTick);
        // Three degrees per tick; for example, time 120 with partialTick 0.5 gives 361.5 degrees.
        float rotation = (blockEntity.time + partialTick) * 3.0F;
        class_4588 vertexConsumer = multiBufferSource.getBuffer(RENDER_TYPE);

        poseStack.method_22903();
        poseStack.method_22904(0.5, 0.5, 0.5);
        // Halving the scale halves every later translation, so the 1.5 lift below raises the
        // ornament 0.75 blocks above the block centre before the bob is added.
        poseStack.method_22905(0.5F, 0.5F, 0.5F);
        int noOverlay = class_4608.field_21444;
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(rotation));
        // getY stays between −1.4 and −0.6, so offsetY / 2 adds −0.7 to −0.3, and the lift runs
        // from 0.8 to 1.2 scaled units, or 0.4 to 0.6 blocks.
        poseStack.method_22904(0.0, 1.5F + offsetY / 2.0F, 0.0);
        poseStack.method_22907(new Quaternionf().setAngleAxis((float) (Math.PI / 3), SIN_45, 0.0F, SIN_45));
        this.glass.method_22698(poseStack, vertexConsumer, light, noOverlay);
        // Each inner layer is scaled by 0.875 on top of the outer one's transforms, so the second
        // glass is 0.875 and the cube 0.765625 the size of the first glass.
        poseStack.method_22905(0.875F, 0.875F, 0.875F);
        poseStack.method_22907(new Quaternionf().setAngleAxis((float) (Math.PI / 3), SIN_45, 0.0F, SIN_45));
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(rotation));
        this.glass.method_22698(poseStack, vertexConsumer, light, noOverlay);
        poseStack.method_22905(0.875F, 0.875F, 0.875F);
        poseStack.method_22907(new Quaternionf().setAngleAxis((float) (Math.PI / 3), SIN_45, 0.0F, SIN_45));
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(rotation));
        this.cube.method_22698(poseStack, vertexConsumer, light, noOverlay);
        poseStack.method_22909();
        poseStack.method_22909();
    }

    /**
     * For a method_15374 result r between −1 and 1, h = r / 2 + 0.5 lies in 0..1, and (h² + h) ×
     * 0.4 lies in 0..0.8, so the return runs from −1.4 to −0.6. For example, r = 0 gives h = 0.5,
     * then 0.75 × 0.4 = 0.3, and the return is −1.1.
     */
    public static float getY(ReviveAltarBlockEntity blockEntity, float partialTick) {
        float time = blockEntity.time + partialTick;
        float height = class_3532.method_15374(time * 0.2F) / 2.0F + 0.5F;
        height = (height * height + height) * 0.4F;
        return height - 1.4F;
    }
}
