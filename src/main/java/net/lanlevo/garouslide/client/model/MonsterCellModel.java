/*
 * Defines a client-only entity model made of a single cube part named cell. createBodyLayer builds
 * that part into a layer definition, and the constructor looks the part up by the same name in the
 * baked root. Rendering draws just that part, and the animation hook is empty, so the cube never
 * moves with the entity.
 */
package net.lanlevo.garouslide.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MonsterCellModel<T extends Entity> extends EntityModel<T> {

    /**
     * Names the layer under which the definition from createBodyLayer and the baked root part are
     * paired.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("garouslide", "monster_cell"), "main");

    private final ModelPart cell;

    public MonsterCellModel(ModelPart root) {
        this.cell = root.m_171324_("cell");
    }

    // One 16-pixel cube, on a 64 by 32 texture.
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // The cube spans -8 to 8 in x and z and 16 to 32 in y, with a zero pose. The child name
        // must match the one the constructor reads.
        mesh.m_171576_().m_171599_("cell", CubeListBuilder.m_171558_().m_171481_(-8.0F, 16.0F, -8.0F, 16.0F, 16.0F, 16.0F), PartPose.f_171404_);
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha) {
        // Passes light, overlay and colour straight on to the one part.
        cell.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
