// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    public Screen f_91080_;
    public static Minecraft m_91087_() { return INSTANCE; }
    public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }

    /** Shows the screen in the stand-in's window of 320 by 240 GUI pixels. */
    public void m_91152_(Screen screen) { f_91080_ = screen; screen.m_6575_(this, 320, 240); }
}
