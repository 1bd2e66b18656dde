// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.util.*;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final Queue<Integer> data = new ArrayDeque<>();

    /**
     * Queues three ints; Minecraft writes one packed long.
     */
    public FriendlyByteBuf m_130064_(BlockPos pos) {
        data.add(pos.m_123341_());
        data.add(pos.m_123342_());
        data.add(pos.m_123343_());
        return this;
    }

    public BlockPos m_130135_() { return new BlockPos(data.remove(), data.remove(), data.remove()); }
}
