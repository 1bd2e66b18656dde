// Stand-in for Minecraft's ThrowableProjectile.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

    public void m_8119_() {
        super.m_8119_();
        Object hit = findHit(new Vec3(m_20185_(), m_20186_(), m_20189_()), m_20184_());
        if (hit instanceof BlockHitResult blockHit) {
            m_8060_(blockHit);
        } else if (hit instanceof EntityHitResult entityHit) {
            m_5790_(entityHit);
        }
        Vec3 motion = m_20184_();
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        // Drag is always 0.99 here, unlike Minecraft, which uses 0.8 in water.
        m_20256_(motion.m_82490_(0.99).m_82520_(0.0, m_20068_() ? 0.0 : -0.03, 0.0));
    }

    /** Walks the step in pieces of 0.05 to the first living entity but the owner, or non-air block entered. */
    private Object findHit(Vec3 from, Vec3 step) {
        int pieces = Math.max(1, (int) Math.ceil(step.m_82553_() / 0.05));
        double margin = m_6095_().m_20678_() / 2;
        BlockPos previous = BlockPos.m_274561_(from.f_82479_, from.f_82480_, from.f_82481_);
        for (int i = 1; i <= pieces; i++) {
            Vec3 point = from.m_82549_(step.m_82490_((double) i / pieces));
            for (Entity entity : List.copyOf(m_9236_().getEntities())) {
                // Only living entities count as hits here, unlike Minecraft, where other pickable
                // entities can be hit too.
                if (entity instanceof LivingEntity && entity != this && entity != m_19749_() && entity.contains(point, margin)) {
                    return new EntityHitResult(entity);
                }
            }
            BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            // Any non-air block counts as a hit here, whatever its shape, unlike Minecraft, which
            // tests against collision shapes.
            if (!pos.equals(previous) && !m_9236_().m_8055_(pos).m_60795_()) {
                return enter(from, step, previous, pos);
            }
            previous = pos;
        }
        return null;
    }

    /** The face of pos crossed on the way in from the neighbouring block, and where. */
    private static BlockHitResult enter(Vec3 from, Vec3 step, BlockPos previous, BlockPos pos) {
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] delta = {step.f_82479_, step.f_82480_, step.f_82481_};
        int[] before = {previous.m_123341_(), previous.m_123342_(), previous.m_123343_()};
        int[] after = {pos.m_123341_(), pos.m_123342_(), pos.m_123343_()};
        int axis = before[0] != after[0] ? 0 : before[1] != after[1] ? 1 : 2;
        boolean forward = after[axis] > before[axis];
        double t = ((forward ? after[axis] : after[axis] + 1) - start[axis]) / delta[axis];
        Direction[] faces = {Direction.EAST, Direction.WEST, Direction.UP, Direction.DOWN, Direction.SOUTH, Direction.NORTH};
        return new BlockHitResult(from.m_82549_(step.m_82490_(t)), faces[axis * 2 + (forward ? 1 : 0)], pos, false);
    }
}
