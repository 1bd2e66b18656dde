// Stand-in for Minecraft's PlayerModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    public final ModelPart f_103374_;
    public final ModelPart f_103375_;

    public PlayerModel(ModelPart root, boolean slim) {
        super(root);
        this.f_103374_ = root.m_171324_("left_sleeve");
        this.f_103375_ = root.m_171324_("right_sleeve");
    }

    /**
     * Builds only arms and sleeves; Minecraft's mesh also has head, body, legs and their outer
     * layers.
     */
    public static MeshDefinition createMesh(boolean slim) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        float width = slim ? 3.0F : 4.0F;
        for (String part : new String[] {"right_arm", "left_arm", "right_sleeve", "left_sleeve"}) {
            PartPose shoulder = PartPose.m_171419_(part.startsWith("right") ? -5.0F : 5.0F, 2.0F, 0.0F);
            root.m_171599_(part, CubeListBuilder.m_171558_().m_171481_(-width / 2, -2.0F, -2.0F, width, 12.0F, 4.0F), shoulder);
        }
        return mesh;
    }
}
