package net.lanlevo.garouslide;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.datafixers.util.Pair;
import example.GarouSlideExample;
import net.lanlevo.garouslide.effect.ModEffects;
import net.lanlevo.garouslide.item.GarouSlideModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EffectsTest {
    private ServerPlayer entity;

    @BeforeEach
    void load() {
        GarouSlideExample.load();
        entity = new ServerPlayer(new Level(false));
    }

    private void tickUntil(int tick) {
        for (int i = 0; i < tick; i++) {
            entity.m_8119_();
        }
    }

    private void assertEffect(MobEffect effect, int duration, int amplifier) {
        MobEffectInstance instance = entity.m_21124_(effect);
        assertEquals(duration, instance.m_19557_());
        assertEquals(amplifier, instance.m_19564_());
    }

    @Test
    void monsterizationAddsEachStageAtItsTickAndEndsInSlideOrWither() {
        entity.m_7292_(new MobEffectInstance(ModEffects.MONSTERIZATION.get(), 720));
        tickUntil(1);
        assertEffect(MobEffects.f_19619_, 720, 0);
        tickUntil(239);
        assertFalse(entity.m_21023_(MobEffects.f_19614_));
        tickUntil(1);
        assertEffect(MobEffects.f_19614_, 480, 0);
        tickUntil(240);
        assertEffect(MobEffects.f_19596_, 240, 0);
        tickUntil(120);
        assertEffect(MobEffects.f_19600_, 120, 0);
        tickUntil(118);
        assertTrue(entity.m_21023_(ModEffects.MONSTERIZATION.get()));
        assertFalse(entity.m_21023_(ModEffects.SLIDE.get()) || entity.m_21023_(MobEffects.f_19615_));
        tickUntil(1);
        assertFalse(entity.m_21023_(ModEffects.MONSTERIZATION.get()));
        assertEffect(entity.m_21023_(ModEffects.SLIDE.get()) ? ModEffects.SLIDE.get() : MobEffects.f_19615_, 600, 5);
    }

    @Test
    void slidePullsFallingEntitiesDownBoostsThemOnTheGroundAndCancelsFallDistance() {
        entity.m_7292_(new MobEffectInstance(ModEffects.SLIDE.get(), 600, 5));
        entity.m_20334_(0.2, -0.1, 0);
        entity.f_19789_ = 3;
        tickUntil(1);
        assertEquals(-0.78, entity.m_20184_().f_82480_, 1e-9);
        assertEquals(0.2, entity.m_20184_().f_82479_, 1e-9);
        assertEquals(0, entity.f_19789_);

        entity.m_6853_(true);
        entity.m_20334_(0.2, 0, 0.1);
        tickUntil(1);
        assertEquals(0.27, entity.m_20184_().f_82479_, 1e-9);
        assertEquals(0.135, entity.m_20184_().f_82481_, 1e-9);
        entity.m_6853_(false);
        tickUntil(1);
        assertEquals(0.3645, entity.m_20184_().f_82479_, 1e-9, "the boost goes on for a second after touching ground");

        entity.m_20242_(true);
        entity.m_20334_(0, -0.1, 0);
        entity.f_19789_ = 3;
        tickUntil(1);
        assertEquals(-0.1, entity.m_20184_().f_82480_);
        assertEquals(3, entity.f_19789_);
    }

    @Test
    void friedCellIsFoodWithAChanceOfMonsterization() {
        FoodProperties food = GarouSlideModItems.FRIED_CELL.get().m_41473_();
        assertEquals(5, food.m_38744_());
        assertEquals(0.2f, food.m_38745_());
        Pair<MobEffectInstance, Float> effect = food.m_38749_().get(0);
        assertSame(ModEffects.MONSTERIZATION.get(), effect.getFirst().m_19544_());
        assertEquals(720, effect.getFirst().m_19557_());
        assertEquals(0.1f, effect.getSecond());
    }
}
