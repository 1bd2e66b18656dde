/*
 * A harmful effect that, over TOTAL_DURATION ticks, stacks further vanilla effects on the entity
 * and finally hands over to a second effect. Each call reads the entity's own instance of this
 * effect and turns the remaining duration into elapsed time. It acts only when that value hits one
 * of five fixed points.
 */
package net.lanlevo.garouslide.effect.custom;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.lanlevo.garouslide.effect.ModEffects;

public class MonsterizationEffect extends MobEffect {

    private static final int TOTAL_DURATION = 720;

    public MonsterizationEffect() {
        super(MobEffectCategory.HARMFUL, 328965);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        MobEffectInstance monsterizationEffect = entity.m_21124_(this);
        if (monsterizationEffect == null) return;
        int duration = monsterizationEffect.m_19557_();
        // Timer 0 means 720 ticks remain and timer 719 means one tick remains. An instance applied
        // with 500 ticks starts at timer 220, so the case-0 step never fires.
        int timer = TOTAL_DURATION - duration;
        switch (timer) {
            // Each added effect gets the remaining duration, so it ends together with this one; at
            // timer 240, for example, it lasts 480 ticks.
            case 0 -> entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_,
                    duration, 0));
            case 240 -> entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_,
                    duration, 0));
            case 480 -> entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_,
                    duration, 0));
            case 600 -> entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_,
                    duration, 0));
            case 719 -> {
                // About 99 in 100 runs give SLIDE for 600 ticks at amplifier 5, and the rest give
                // f_19615_ with the same length and amplifier.
                if (Math.random() > 0.01) entity.m_7292_(new MobEffectInstance(ModEffects.SLIDE.get(),
                        600, 5));
                else entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_,
                        600, 5));
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public String m_19481_() {
        return "effect.garouslide.monsterization";
    }

}
