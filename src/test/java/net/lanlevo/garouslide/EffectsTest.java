package net.lanlevo.garouslide;

import static org.junit.jupiter.api.Assertions.*;

import example.GarouSlideExample;
import net.lanlevo.garouslide.effect.ModEffects;
import net.lanlevo.garouslide.item.GarouSlideModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

class EffectsTest {
    private ServerPlayer entity;

    @BeforeEach
    void load() {
        GarouSlideExample.load();
        entity = new ServerPlayer(new Level(false));
    }

    @Test
    void monsterizationAddsEachStageAtItsTickAndEndsInSlideOrWither() {
        entity.m_7292_(new MobEffectInstance(ModEffects.MONSTERIZATION.get(), 720));
        MobEffect[] stages = {MobEffects.f_19619_, MobEffects.f_19614_, MobEffects.f_19596_, MobEffects.f_19600_};
        int[] stageTicks = {0, 240, 480, 600};
        for (int tick = 0; tick < 720; tick++) {
            entity.m_8119_();
            for (int s = 0; s < stages.length; s++) {
                MobEffectInstance stage = entity.m_21124_(stages[s]);
                assertEquals(tick < stageTicks[s] ? 0 : 720 - tick, stage == null ? 0 : stage.m_19557_(), "tick " + tick);
            }
            assertEquals(tick == 719, entity.m_21023_(ModEffects.SLIDE.get()) || entity.m_21023_(MobEffects.f_19615_));
        }
        assertFalse(entity.m_21023_(ModEffects.MONSTERIZATION.get()));
        MobEffectInstance last = entity.m_21124_(entity.m_21023_(ModEffects.SLIDE.get()) ? ModEffects.SLIDE.get() : MobEffects.f_19615_);
        assertEquals(600, last.m_19557_());
        assertEquals(5, last.m_19564_());
    }

    @Test
    void slidePullsFallingEntitiesDownBoostsThemOnTheGroundAndCancelsFallDistance() {
        entity.m_7292_(new MobEffectInstance(ModEffects.SLIDE.get(), 600, 5));
        entity.m_20334_(0.2, -0.1, 0);
        entity.f_19789_ = 3;
        entity.m_8119_();
        assertEquals(-0.78, entity.m_20184_().f_82480_, 1e-9);
        assertEquals(0.2, entity.m_20184_().f_82479_);
        assertEquals(0, entity.f_19789_);

        entity.m_6853_(true);
        entity.m_8119_();
        entity.m_6853_(false);
        entity.m_20334_(0.2, 0, 0.1);
        entity.m_8119_();
        assertEquals(0.27, entity.m_20184_().f_82479_, 1e-9, "the boost goes on for a second after touching ground");
        assertEquals(0.135, entity.m_20184_().f_82481_, 1e-9);

        entity.m_20242_(true);
        entity.m_20334_(0, -0.1, 0);
        entity.f_19789_ = 3;
        entity.m_8119_();
        assertEquals(-0.1, entity.m_20184_().f_82480_);
        assertEquals(3, entity.f_19789_);
    }

    @Test
    void friedCellIsFoodWithAChanceOfMonsterization() {
        FoodProperties food = GarouSlideModItems.FRIED_CELL.get().m_41473_();
        assertEquals(5, food.m_38744_());
        assertEquals(0.2f, food.m_38745_());
        assertSame(ModEffects.MONSTERIZATION.get(), food.m_38749_().get(0).getFirst().m_19544_());
        assertEquals(720, food.m_38749_().get(0).getFirst().m_19557_());
        assertEquals(0.1f, food.m_38749_().get(0).getSecond());
    }
}
