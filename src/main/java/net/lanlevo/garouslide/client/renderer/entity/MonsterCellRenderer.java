/*
 * Draws a MonsterCellEntity on the client using a MonsterCellModel baked from the context for
 * MonsterCellModel.LAYER_LOCATION and one fixed garouslide texture. The constructor builds the
 * model once, and m_7392_ adjusts the pose stack, draws the model and then hands the original
 * arguments to the superclass.
 */
package net.lanlevo.garouslide.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.lanlevo.garouslide.client.model.MonsterCellModel;
import net.lanlevo.garouslide.entity.custom.MonsterCellEntity;

@OnlyIn(Dist.CLIENT)
public class MonsterCellRenderer extends EntityRenderer<MonsterCellEntity> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("garouslide", "textures/entity/cell_block.png");

    private final MonsterCellModel<MonsterCellEntity> model;

    public MonsterCellRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Built once per renderer, so every MonsterCellEntity this renderer draws shares this
        // model instance.
        this.model = new MonsterCellModel<>(context.m_174023_(MonsterCellModel.LAYER_LOCATION));
    }

    @Override
    public ResourceLocation m_5478_(MonsterCellEntity monsterCellEntity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(MonsterCellEntity monsterCell, float p_entityYaw, float p_partialTicks,
                        PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The -0.9 offset and 0.7F factors sit between a matched pair of pose-stack calls, and the
        // superclass render after them gets the same poseStack object.
        poseStack.m_85836_();
        poseStack.m_85837_(0, -0.9, 0);
        poseStack.m_85841_(0.7F, 0.7F, 0.7F);
        // The render type is chosen with the same TEXTURE that m_5478_ returns, and the four
        // trailing 1.0F values leave color and alpha unscaled.
        model.m_7695_(poseStack, buffer.m_6299_(model.m_103119_(TEXTURE)),
                packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();

        super.m_7392_(monsterCell, p_entityYaw, p_partialTicks, poseStack, buffer, packedLight);
    }

}
