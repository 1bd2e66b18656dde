/*
 * A beneficial effect that pushes an entity's motion. It adds to downward speed while the m_20096_
 * check is false. It multiplies the first and third motion components for up to one second after
 * the last call where that check was true. The timing uses wall-clock milliseconds kept in a weak
 * map on the effect object, not ticks.
 */
package net.lanlevo.garouslide.effect.custom;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class SlideEffect extends MobEffect {

    /**
     * Keys are held weakly, so an entity with no other references loses its entry, and one map
     * serves every entity this effect object ticks.
     */
    private final Map<LivingEntity, Long> lastGroundedTime = new WeakHashMap<>();

    public SlideEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFFFFF);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Returning here skips everything below, including the zeroing of f_19789_.
        if (entity.m_20068_()) return;

        // 滞空时下落加速
        if (!entity.m_20096_()) {
            Vec3 motion = entity.m_20184_();
            if (motion.f_82480_ < 0) {
                // Applied on each call while the second component is negative: amplifier 0 adds
                // 0.08, and amplifier 5, as MonsterizationEffect gives, adds 0.68.
                double extraGravity = 0.08 + amplifier * 0.12;
                entity.m_20334_(
                        motion.f_82479_,
                        motion.f_82480_ - extraGravity,
                        motion.f_82481_
                );
            }
        } else{
            // Stamped on every call where the check is true, so elapsed stays near zero while it
            // holds and the one-second window counts from the last such call.
            lastGroundedTime.put(entity, System.currentTimeMillis());
        }

        Long groundTime = lastGroundedTime.get(entity);
        // Null when this effect object has never seen the entity pass the check, so no boost
        // applies then.
        if (groundTime != null) {
            long elapsed = System.currentTimeMillis() - groundTime;

            // 1 秒内对地加速，系数随 amplifier 增加
            if (elapsed <= 1000) {
                Vec3 motion = entity.m_20184_();
                // Multiplies rather than adds, so it compounds per call: amplifier 5 gives boost
                // 0.35, a factor of 1.35 on the first and third components on every call inside
                // the window.
                double boost = 0.1 + amplifier * 0.05;
                entity.m_20334_(
                        motion.f_82479_ * (1 + boost),
                        motion.f_82480_,
                        motion.f_82481_ * (1 + boost)
                );
            }
        }

        entity.f_19789_ = 0;
    }

    @Override
    public boolean m_6584_(int p_19455_, int p_19456_) {
        return true;
    }

    @Override
    public boolean m_8093_() {
        return false;
    }
}
