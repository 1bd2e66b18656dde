/*
 * Tests the thrown monster cell and the two mod effects on a server-side level. It covers throwing
 * from the item, how a flying cell sticks to blocks and gets picked up, what a hit on a living
 * entity does, how Monsterization escalates through its stages into one of two final effects, and
 * how Slide changes movement. The cell helper spawns an owned cell and ticks it. The player helper
 * gives each player 16 monster cells in the main hand.
 */
package net.lanlevo.garouslide;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import example.GarouSlideExample;
import net.lanlevo.garouslide.block.GarouSlideModBlocks;
import net.lanlevo.garouslide.effect.ModEffects;
import net.lanlevo.garouslide.entity.ModEntities;
import net.lanlevo.garouslide.entity.custom.MonsterCellEntity;
import net.lanlevo.garouslide.item.GarouSlideModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;

class MonsterCellAndEffectsTest {
    private static final BlockPos GROUND = new BlockPos(0, 63, 0);
    private final Level level = new Level(false);

    @BeforeEach
    void load() {
        GarouSlideExample.load();
    }

    /**
     * Spawns a cell at (0.5, y, 0.5) with velocity (0, ySpeed, zSpeed), owned by a player at y 70
     * and z -10. It ticks the cell up to ticks times and stops early once the cell is removed.
     */
    private MonsterCellEntity cell(double y, double zSpeed, double ySpeed, int ticks) {
        MonsterCellEntity cell = ModEntities.MONSTER_CELL.get().m_20615_(level);
        cell.m_5602_(player(level, 70, -10));
        cell.m_6034_(0.5, y, 0.5);
        cell.m_20334_(0, ySpeed, zSpeed);
        level.m_7967_(cell);
        for (int i = 0; i < ticks && !cell.m_213877_(); i++) {
            cell.m_8119_();
        }
        return cell;
    }

    /**
     * The player is not added to the level; tests that need it as a target add it themselves.
     */
    private static ServerPlayer player(Level level, double y, double z) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0.5, y, z);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(GarouSlideModItems.MONSTER_CELL.get(), 16));
        return player;
    }

    @Test
    void usingAMonsterCellThrowsOneOnTheServerOnly() {
        // Runs on the server level and on a client level, each with a survival and a creative
        // thrower.
        for (Level side : new Level[] {level, new Level(true)}) {
            for (boolean creative : new boolean[] {false, true}) {
                ServerPlayer thrower = player(side, 64, 0);
                thrower.m_150110_().f_35937_ = creative;
                GarouSlideModItems.MONSTER_CELL.get().m_7203_(side, thrower, InteractionHand.MAIN_HAND);
                // The stack drops to 15 only for a survival thrower on the server; in every other
                // case it stays at 16.
                assertEquals(creative || side.f_46443_ ? 16 : 15, thrower.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
            }
            // The server level gets two cells, one per thrower including the creative one; the
            // client level gets none.
            assertEquals(side.f_46443_ ? 0 : 2, side.getEntities().size());
        }
        // The first thrown cell's velocity vector has length 1.5.
        assertEquals(1.5, ((MonsterCellEntity) level.getEntities().get(0)).m_20184_().m_82553_(), 1e-6);
    }

    @Test
    void thrownCellSticksOffTheFaceItHitsUntilTheBlockGoesAndIsPickedUpOnlyThen() {
        // A cell at y 80 that has never ticked counts as in flight, so a player ticked one block
        // away must not pick it up.
        MonsterCellEntity inFlight = cell(80, 0, 0, 0);
        player(level, 79.5, 1).m_8119_();
        assertFalse(inFlight.m_213877_());
        level.removeEntity(inFlight);

        // Places a cell block at GROUND, y 63, whose top face is at y 64.
        level.m_7731_(GROUND, GarouSlideModBlocks.CELL_BLOCK.get().m_49966_(), 3);
        for (boolean full : new boolean[] {false, true}) {
            // Falling at 0.5 per tick from 65.2, the cell stops on the top face and rests at
            // 64.01, just above it, with x and z motion summing to zero.
            MonsterCellEntity cell = cell(65.2, 0, -0.5, 10);
            assertEquals(64.01, cell.m_20186_(), 1e-9);
            assertEquals(0, cell.m_20184_().f_82479_ + cell.m_20184_().f_82481_);
            ServerPlayer player = player(level, 64, 1);
            // When full is true, all 36 inventory slots hold 64 dead cells each, so the monster
            // cell cannot fit.
            for (int i = 0; full && i < 36; i++) {
                player.m_150109_().m_6836_(i, new ItemStack(GarouSlideModItems.DEAD_CELL.get(), 64));
            }
            // One tick of a nearby player removes the stuck cell in both cases: it goes into slot
            // 0 if there is room and is otherwise dropped as an item entity.
            player.m_8119_();
            assertTrue(cell.m_213877_());
            assertEquals(!full, player.m_150109_().m_8020_(0).m_150930_(GarouSlideModItems.MONSTER_CELL.get()));
            assertEquals(full, level.getEntities().stream().anyMatch(e -> e instanceof ItemEntity item && item.m_32055_().m_150930_(GarouSlideModItems.MONSTER_CELL.get())));
        }
        MonsterCellEntity cell = cell(65.2, 0, -0.5, 10);
        // After the block at GROUND is replaced, two ticks bring the cell below 64.01, so it is no
        // longer held in place.
        level.m_7731_(GROUND, Blocks.f_50016_.m_49966_(), 3);
        cell.m_8119_();
        cell.m_8119_();
        assertTrue(cell.m_20186_() < 64.01);
    }

    @Test
    void cellHittingALivingEntityGivesMonsterizationAndIsRemoved() {
        // The target stands at z 3 in the level. A cell thrown from y 65 at 0.8 per tick along z
        // reaches it within 10 ticks, is removed, and applies Monsterization for 720 ticks at
        // amplifier 3.
        ServerPlayer target = player(level, 64, 3);
        level.m_7967_(target);
        assertTrue(cell(65, 0.8, 0, 10).m_213877_());
        assertEquals(720, target.m_21124_(ModEffects.MONSTERIZATION.get()).m_19557_());
        assertEquals(3, target.m_21124_(ModEffects.MONSTERIZATION.get()).m_19564_());
    }

    @Test
    void monsterizationAddsEachStageAtItsTickAndEndsInSlideOrWither() {
        ServerPlayer entity = player(level, 64, 0);
        entity.m_7292_(new MobEffectInstance(ModEffects.MONSTERIZATION.get(), 720));
        MobEffect[] stages = {MobEffects.f_19619_, MobEffects.f_19614_, MobEffects.f_19596_, MobEffects.f_19600_};
        // Each stage is absent before its tick and afterwards has the same time left as the main
        // effect, 720 minus the tick. For example, at tick 240 the second stage has 480 left.
        int[] stageTicks = {0, 240, 480, 600};
        for (int tick = 0; tick < 720; tick++) {
            entity.m_8119_();
            for (int s = 0; s < stages.length; s++) {
                MobEffectInstance stage = entity.m_21124_(stages[s]);
                assertEquals(tick < stageTicks[s] ? 0 : 720 - tick, stage == null ? 0 : stage.m_19557_());
            }
            // One of the two final effects appears on tick 719 exactly and never earlier.
            assertEquals(tick == 719, entity.m_21023_(ModEffects.SLIDE.get()) || entity.m_21023_(MobEffects.f_19615_));
        }
        assertFalse(entity.m_21023_(ModEffects.MONSTERIZATION.get()));
        // Monsterization is gone by then, and whichever final effect was applied lasts 600 ticks
        // at amplifier 5.
        MobEffectInstance last = entity.m_21124_(entity.m_21023_(ModEffects.SLIDE.get()) ? ModEffects.SLIDE.get() : MobEffects.f_19615_);
        assertEquals(600, last.m_19557_());
        assertEquals(5, last.m_19564_());
    }

    @Test
    void slidePullsFallingEntitiesDownBoostsThemOnTheGroundAndCancelsFallDistance() {
        ServerPlayer entity = player(level, 64, 0);
        // An airborne entity with Slide at amplifier 5, velocity (0.2, -0.1, 0) and fall distance
        // 3 ends one tick with y velocity -0.78, x unchanged and fall distance 0.
        entity.m_7292_(new MobEffectInstance(ModEffects.SLIDE.get(), 600, 5));
        entity.m_20334_(0.2, -0.1, 0);
        entity.f_19789_ = 3;
        entity.m_8119_();
        assertEquals(-0.78, entity.m_20184_().f_82480_, 1e-9);
        assertEquals(0.2, entity.m_20184_().f_82479_);
        assertEquals(0, entity.f_19789_);

        // After one tick on the ground, a velocity of (0.2, 0, 0.1) becomes x 0.27 and z 0.135,
        // each 1.35 times its value.
        entity.m_6853_(true);
        entity.m_8119_();
        entity.m_6853_(false);
        entity.m_20334_(0.2, 0, 0.1);
        entity.m_8119_();
        assertEquals(0.27, entity.m_20184_().f_82479_, 1e-9);
        assertEquals(0.135, entity.m_20184_().f_82481_, 1e-9);

        // With m_20242_ set to true, the falling velocity stays at -0.1 and the fall distance at
        // 3, so neither the pull nor the reset applies.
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
        MobEffectInstance effect = food.m_38749_().get(0).getKey();
        // Expects 5 and 0.2 from m_38744_ and m_38745_, then the first effect pair: chance 0.1 and
        // a duration of 720 ticks.
        assertEquals(List.of(5f, 0.2f, 0.1f, 720f), List.of((float) food.m_38744_(), food.m_38745_(), food.m_38749_().get(0).getValue(), (float) effect.m_19557_()));
        assertSame(ModEffects.MONSTERIZATION.get(), effect.m_19544_());
    }
}
