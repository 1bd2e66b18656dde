// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public AbstractContainerMenu f_36096_;
    protected Player(Level level) { super(EntityType.f_20532_, level); }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }

    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        // The thrower flag is ignored and the item gets no throw motion or pickup delay, unlike
        // Minecraft.
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        m_9236_().m_7967_(item);
        return item;
    }

    /** After the living tick, touches every entity whose box, grown by a block, holds the player's position. */
    public void m_8119_() {
        super.m_8119_();
        Vec3 position = new Vec3(m_20185_(), m_20186_(), m_20189_());
        List.copyOf(m_9236_().getEntities()).stream().filter(e -> e != this && e.contains(position, 1.0)).forEach(e -> e.m_6123_(this));
    }
}
