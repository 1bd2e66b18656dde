/*
 * Adds a second pass over a player's model that redraws it with the garou_skin texture while the
 * player has the SLIDE effect. The parent renderer supplies the model through m_117386_, so the
 * layer reuses whatever pose the parent has already set. It draws with the overlay that
 * LivingEntityRenderer.m_115338_ gives for the player with 0.
 */
package net.lanlevo.garouslide.client.renderer.entity.player.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.lanlevo.garouslide.effect.ModEffects;

public class EffectSkinLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    public EffectSkinLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight,
            AbstractClientPlayer player,
            float limbSwing,
            float limbSwingAmount,
            float partialTicks,
            float ageInTicks,
            float netHeadYaw,
            float headPitch
    ) {
        // Players without SLIDE get nothing from this layer, and ModEffects.SLIDE must already be
        // registered when get() runs here.
        if (!player.m_21023_(ModEffects.SLIDE.get())){
            return;
        }

        // The path matches EffectHandRenderer's CUSTOM_SKIN, but a new ResourceLocation is built
        // on every call.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110473_(
                new ResourceLocation("garouslide", "textures/entity/garou_skin.png")));

        this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(player, 0),
                1.0F, 1.0F, 1.0F, 1.0F);
    }
}
