/*
 * Client screen for the revitalizer menu. It draws one texture as the background, then crops parts
 * of the same texture to show the crafting arrow and the burn bars from the menu's synced values.
 * Every overlay position is relative to the centred top-left corner computed each frame.
 */
package net.lanlevo.garouslide.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class RevitalizerScreen extends AbstractContainerScreen<RevitalizerMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("garouslide", "textures/gui/revitalizer_gui.png");

    public RevitalizerScreen(RevitalizerMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        // Puts the title label at 10000, 10000, far outside any window, so it is not seen.
        this.f_97730_ = 10000;
        this.f_97731_ = 10000;
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Top-left corner that centres the image in the window.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        pGuiGraphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);

        renderProgressArrow(pGuiGraphics, x, y);
        renderBurnBars(pGuiGraphics, x, y);
    }

    private void renderProgressArrow(GuiGraphics guiGraphics, int x, int y) {
        if(f_97732_.isCrafting()) {
            // The arrow is cut from (176, 0) in the texture; its width is the scaled progress and
            // its height is fixed at 16.
            guiGraphics.m_280218_(TEXTURE, x + 79, y + 35, 176, 0, f_97732_.getScaledProgress(), 16);
        }
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Background first, then the menu itself, then tooltips, so each layer draws over the one
        // before.
        m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }
    private void renderBurnBars(GuiGraphics guiGraphics, int x, int y) {
        if(f_97732_.burnTime() > 0) {
            // Phases follow getBurnProgress on its 0 to 65 scale. Above 47 (burn time at least
            // 48/65 of the maximum), every piece shows and the two left uprights shrink from their
            // tops. From 13 to 47 the left uprights are gone and the two floor bars shorten from
            // the left. At 12 or less only the right uprights remain, shortening from the bottom.
            if (f_97732_.getBurnProgress() > 47) {
                guiGraphics.m_280218_(TEXTURE, x + 27, y + 54 + f_97732_.getBurnProgressHigh(), 177, 17, 2, 18 - f_97732_.getBurnProgressHigh());
                guiGraphics.m_280218_(TEXTURE, x + 29, y + 54 + 16, 179, 33, 34, 2);
                guiGraphics.m_280218_(TEXTURE, x + 27 + 34, y + 54 + 4, 212, 21, 2, 12);

                guiGraphics.m_280218_(TEXTURE, x + 31, y + 54 + f_97732_.getBurnProgressHighAlt(), 181, 17, 2, 14 - f_97732_.getBurnProgressHighAlt());
                guiGraphics.m_280218_(TEXTURE, x + 33, y + 54 + 12, 181, 33, 26, 2);
                guiGraphics.m_280218_(TEXTURE, x + 27 + 34 - 4, y + 54 + 4, 208, 21, 2, 8);
            }
            if (f_97732_.getBurnProgress() <= 47 && f_97732_.getBurnProgress() > 12) {
                // For example, 305 of 650 gives a progress of 30 and a middle value of 18, so the
                // outer floor bar starts at x + 47 and is 16 pixels wide.
                guiGraphics.m_280218_(TEXTURE, x + 29 + f_97732_.getBurnProgressMid(), y + 54 + 16, 179, 33, 34 - f_97732_.getBurnProgressMid(), 2);
                guiGraphics.m_280218_(TEXTURE, x + 27 + 34, y + 54 + 4, 212, 21, 2, 12);

                guiGraphics.m_280218_(TEXTURE, x + 33 + f_97732_.getBurnProgressMidAlt(), y + 54 + 12, 181, 33, 26 - f_97732_.getBurnProgressMidAlt(), 2);
                guiGraphics.m_280218_(TEXTURE, x + 27 + 34 - 4, y + 54 + 4, 208, 21, 2, 8);
            }
            if (f_97732_.getBurnProgress() <= 12) {
                guiGraphics.m_280218_(TEXTURE, x + 27 + 34, y + 54 + 4, 212, 21, 2, 12 - f_97732_.getBurnProgressLow());
                guiGraphics.m_280218_(TEXTURE, x + 27 + 34 - 4, y + 54 + 4, 208, 21, 2, 8 - f_97732_.getBurnProgressLowAlt());
            }
        }
    }
}
