// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import java.util.*;

import com.mojang.blaze3d.vertex.*;

public final class ModelPart {
    public float f_104203_;
    private final PartPose pose;
    /** Boxes in pixels: {x, y, z, width, height, depth}. */
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) { this.cubes = cubes; this.children = children; this.pose = pose; }

    public ModelPart m_171324_(String name) { return Objects.requireNonNull(children.get(name), "Can't find part " + name); }

    public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay) {
        m_104306_(poseStack, consumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
                          float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        // Translates without the rotations Minecraft applies and emits each box's eight corners as
        // bare positions, not textured, lit, colored faces.
        poseStack.m_85837_(pose.x() / 16.0, pose.y() / 16.0, pose.z() / 16.0);
        for (float[] cube : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                double[] point = poseStack.transform((cube[0] + (corner & 1) * cube[3]) / 16.0,
                        (cube[1] + (corner >> 1 & 1) * cube[4]) / 16.0, (cube[2] + (corner >> 2) * cube[5]) / 16.0);
                consumer.m_5483_(point[0], point[1], point[2]);
            }
        }
        children.values().forEach(child -> child.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha));
        poseStack.m_85849_();
    }
}
