/*
 * Draws one first-person arm and its sleeve for a player with the garou_skin texture instead of
 * the player's own skin. renderArm borrows the PlayerModel owned by the given PlayerRenderer and
 * overwrites several of its fields with neutral values. It then runs m_6973_ with zero arguments,
 * picks the arm and sleeve parts for the requested side, zeroes their f_104203_ and renders each
 * into the buffer. The model object belongs to the PlayerRenderer, so the values written here stay
 * on it after the call returns.
 */
package net.lanlevo.garouslide.client.renderer.entity.player.hand;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class EffectHandRenderer {

    private static final ResourceLocation CUSTOM_SKIN = new ResourceLocation("garouslide", "textures/entity/garou_skin.png");

    public static void renderArm(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                                  AbstractClientPlayer abstractClientPlayer, PlayerRenderer playerRenderer,
                                  HumanoidArm humanoidArm) {
        PlayerModel<AbstractClientPlayer> playerModel = playerRenderer.m_7200_();

        // Ensure the hand is reset to the correct state for first-person rendering
        playerModel.f_102608_ = 0.0F;
        // These resets come before m_6973_, so that call starts from EMPTY on both arm poses
        // rather than from whatever the last rendered player left on the shared model.
        playerModel.f_102817_ = false;
        playerModel.f_102818_ = 0.0F;
        playerModel.f_102816_ = HumanoidModel.ArmPose.EMPTY;
        playerModel.f_102815_ = HumanoidModel.ArmPose.EMPTY;

        // Prepare the model to render arms
        playerModel.m_6973_(abstractClientPlayer, 0, 0, 0, 0, 0);

        // Select the correct arm
        ModelPart arm = humanoidArm == HumanoidArm.RIGHT ? playerModel.f_102811_ : playerModel.f_102812_;
        // Any side other than RIGHT falls to the second choice, so LEFT gets f_102812_ and
        // f_103374_.
        ModelPart sleeve = humanoidArm == HumanoidArm.RIGHT ? playerModel.f_103375_ : playerModel.f_103374_;

        // Reset arm/sleeve rotations
        arm.f_104203_ = 0;
        sleeve.f_104203_ = 0;

        // Render main arm and sleeve
        arm.m_104301_(poseStack, buffer.m_6299_(RenderType.m_110446_(CUSTOM_SKIN)), packedLight, OverlayTexture.f_118083_);
        // Arm and sleeve use the same texture but different RenderType factories: m_110446_ for
        // the arm and m_110473_ for the sleeve, the same factory EffectSkinLayer uses.
        sleeve.m_104301_(poseStack, buffer.m_6299_(RenderType.m_110473_(CUSTOM_SKIN)), packedLight, OverlayTexture.f_118083_);
    }

}
