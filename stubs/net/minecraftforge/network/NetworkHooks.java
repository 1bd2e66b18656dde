// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // This stub always uses window id 1 and builds the client screen in place; Forge picks the
        // next window id and sends an open-screen packet.
        AbstractContainerMenu menu = provider.m_7208_(1, player.m_150109_(), player);
        player.f_36096_ = menu;
        FriendlyByteBuf buf = new FriendlyByteBuf().m_130064_(pos);
        AbstractContainerMenu clientMenu = menu.m_6772_().factory().create(1, player.m_150109_(), buf);
        Minecraft.m_91087_().m_91152_(MenuScreens.m_96199_(menu.m_6772_()).m_96214_(clientMenu, player.m_150109_(), provider.m_5446_()));
    }
}
