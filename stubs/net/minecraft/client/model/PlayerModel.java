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

    public static MeshDefinition createMesh(boolean slim) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        float width = slim ? 3.0F : 4.0F;
        for (String side : new String[] {"right", "left"}) {
            PartPose shoulder = PartPose.m_171419_(side.equals("right") ? -5.0F : 5.0F, 2.0F, 0.0F);
            root.m_171599_(side + "_arm", CubeListBuilder.m_171558_().m_171481_(-width / 2, -2.0F, -2.0F, width, 12.0F, 4.0F), shoulder);
            root.m_171599_(side + "_sleeve", CubeListBuilder.m_171558_().m_171481_(-width / 2 - 0.25F, -2.25F, -2.25F, width + 0.5F, 12.5F, 4.5F), shoulder);
        }
        return mesh;
    }
}
