/*
 * A thrown monster cell that sticks to the first block it hits, stays there while that block
 * remains, and can then be picked back up. Hitting an entity instead gives a living target
 * monsterization and removes the projectile. The block-hit handler sets the stuck flag and the
 * attached block, and the per-tick update clears them once that block turns to air, so the
 * projectile can fly again.
 */
package net.lanlevo.garouslide.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.lanlevo.garouslide.effect.ModEffects;
import net.lanlevo.garouslide.item.GarouSlideModItems;

public class MonsterCellEntity extends ThrowableItemProjectile {
    /**
     * Set by the first block hit; it blocks any second attachment and is required for pickup.
     */
    private boolean stuck;
    private BlockPos attachedBlock;
    private Direction attachedFace;
    private ItemStack stack = ItemStack.f_41583_;

    public MonsterCellEntity(EntityType<? extends ThrowableItemProjectile> type, Level world) {
        super(type, world);
    }

    @Override
    public Item m_7881_() {
        return GarouSlideModItems.MONSTER_CELL.get();
    }

    public ItemStack getItemStack() {
        ItemStack stack = this.m_37454_();
        // An empty stored stack falls back to a fresh default item, so pickup always hands over a
        // monster cell.
        return stack.m_41619_() ? new ItemStack(m_7881_()) : stack;
    }

    @Override
    public void m_6123_(Player player) {
        if (!this.m_9236_().f_46443_ && stuck) {
            ItemStack toGive = this.getItemStack();
            // If the inventory cannot take the stack, it is dropped at the player instead.
            if (!player.m_150109_().m_36054_(toGive)) {
                player.m_36176_(toGive, false);
            }
            // Pitch is 2 × ((r1 − r2) × 0.7 + 1), with each r in [0, 1), so it falls between 0.6
            // and 3.4; equal draws give 2.0.
            this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12019_, SoundSource.PLAYERS, 0.2F, 2.0F * ((this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.7F + 1.0F));
            this.m_142687_(RemovalReason.DISCARDED);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        // Further block hits while stuck are ignored, so the first attachment point is kept.
        if (stuck) return;

        this.attachedBlock = result.m_82425_();
        this.attachedFace = result.m_82434_();

        // Nudge the projectile slightly off the hit face so it sits on the block surface
        Vec3 hitPos = result.m_82450_();
        double offset = 0.01D;
        this.m_6034_(
                hitPos.f_82479_ + attachedFace.m_122429_() * offset,
                hitPos.f_82480_ + attachedFace.m_122430_() * offset,
                hitPos.f_82481_ + attachedFace.m_122431_() * offset
        );

        this.m_20256_(Vec3.f_82478_);
        this.stuck = true;

        if (!this.m_9236_().f_46443_) {
            // Pitch 1.2 / (r × 0.2 + 0.9) ranges from about 1.09 to 1.33.
            this.m_5496_(SoundEvents.f_12391_, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
        }
    }

    @Override
    public void m_8119_() {
        // Velocity is zeroed every tick before the superclass update so the projectile stays on
        // its block. Once the block there is air, the projectile is released and moves normally
        // again.
        if (stuck) {
            if (this.attachedBlock != null) {
                BlockState state = this.m_9236_().m_8055_(this.attachedBlock);
                if (state.m_60795_()) {
                    stuck = false;
                    this.attachedBlock = null;
                    this.attachedFace = null;
                } else {
                    this.m_20256_(Vec3.f_82478_);
                }
            } else {
                this.m_20256_(Vec3.f_82478_);
            }
        }
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        if (target instanceof LivingEntity living) {
            // 720 ticks is 36 seconds; amplifier 3 is effect level IV.
            living.m_7292_(new MobEffectInstance(ModEffects.MONSTERIZATION.get(), 720, 3));
        }
        // The projectile is removed on the server whether or not the target was living.
        if (!this.m_9236_().f_46443_) {
            this.m_142687_(RemovalReason.DISCARDED);
        }
    }
}
