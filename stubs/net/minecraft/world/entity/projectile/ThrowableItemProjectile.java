// Stand-in for Minecraft's ThrowableItemProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile {
    private ItemStack item = ItemStack.f_41583_;
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    protected abstract Item m_7881_();

    protected ItemStack m_37454_() { return item; }

    /**
     * Always stored, unlike Minecraft, which skips plain stacks of the default item.
     */
    public void m_37446_(ItemStack stack) { item = stack.m_41777_(); item.m_41764_(1); }
}
