/*
 * Throwing item for the monster cell: using it spawns a MonsterCellEntity that carries the held
 * stack and launches it where the player looks.
 */
package net.lanlevo.garouslide.item.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.lanlevo.garouslide.entity.ModEntities;
import net.lanlevo.garouslide.entity.custom.MonsterCellEntity;

public class MonsterCellItem extends Item {

    private String alive;

    public MonsterCellItem(Properties pProperties, String alive) {
        super(pProperties);
        this.alive = alive;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Only the server spawns the projectile; the client just returns the result.
        if (!level.f_46443_) {
            MonsterCellEntity projectile = ModEntities.MONSTER_CELL.get().m_20615_(level);
            if (projectile != null) {
                projectile.m_5602_(player);
                projectile.m_37446_(stack);
                // The projectile starts 0.1 below eye height.
                projectile.m_6034_(player.m_20185_(), player.m_20188_() - 0.1, player.m_20189_());
                // It is launched along the player's pitch and yaw at speed 1.5 with zero spread.
                projectile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 0.0F);
                level.m_7967_(projectile);
                // Creative players keep the stack; others lose one item per throw.
                if (!player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }
            }
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
