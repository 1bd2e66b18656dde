package net.lanlevo.garouslide;

import static org.junit.jupiter.api.Assertions.*;

import example.GarouSlideExample;
import net.lanlevo.garouslide.block.GarouSlideModBlocks;
import net.lanlevo.garouslide.effect.ModEffects;
import net.lanlevo.garouslide.entity.ModEntities;
import net.lanlevo.garouslide.entity.custom.MonsterCellEntity;
import net.lanlevo.garouslide.item.GarouSlideModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MonsterCellTest {
    private final Level level = new Level(false);
    private ServerPlayer thrower;

    @BeforeEach
    void load() {
        GarouSlideExample.load();
        thrower = new ServerPlayer(level);
        thrower.m_6034_(0.5, 70, -10);
    }

    private MonsterCellEntity cell(double y, double zSpeed, double ySpeed) {
        MonsterCellEntity cell = ModEntities.MONSTER_CELL.get().m_20615_(level);
        cell.m_5602_(thrower);
        cell.m_6034_(0.5, y, 0.5);
        cell.m_20334_(0, ySpeed, zSpeed);
        level.m_7967_(cell);
        return cell;
    }

    private ServerPlayer playerAt(double y, double z) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0.5, y, z);
        level.m_7967_(player);
        return player;
    }

    @Test
    void usingAMonsterCellThrowsOneOnTheServerOnly() {
        for (boolean creative : new boolean[] {false, true}) {
            thrower.m_150110_().f_35937_ = creative;
            thrower.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(GarouSlideModItems.MONSTER_CELL.get(), 16));
            GarouSlideModItems.MONSTER_CELL.get().m_7203_(level, thrower, InteractionHand.MAIN_HAND);
            assertEquals(creative ? 16 : 15, thrower.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        }
        assertEquals(2, level.getEntities().size());
        MonsterCellEntity thrown = (MonsterCellEntity) level.getEntities().get(0);
        assertEquals(1.5, thrown.m_20184_().m_82553_(), 1e-6);
        assertEquals(thrower.m_20188_() - 0.1, thrown.m_20186_(), 1e-6);

        Level client = new Level(true);
        ServerPlayer clientPlayer = new ServerPlayer(client);
        clientPlayer.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(GarouSlideModItems.MONSTER_CELL.get(), 16));
        GarouSlideModItems.MONSTER_CELL.get().m_7203_(client, clientPlayer, InteractionHand.MAIN_HAND);
        assertTrue(client.getEntities().isEmpty());
        assertEquals(16, clientPlayer.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
    }

    private MonsterCellEntity stuckCell() {
        level.m_7731_(new BlockPos(0, 63, 0), GarouSlideModBlocks.CELL_BLOCK.get().m_49966_(), 3);
        MonsterCellEntity cell = cell(65.2, 0, -0.5);
        for (int i = 0; i < 10; i++) {
            cell.m_8119_();
        }
        return cell;
    }

    @Test
    void thrownCellSticksOffTheFaceItHitsAndFallsWhenTheBlockGoes() {
        MonsterCellEntity cell = stuckCell();
        assertEquals(64.01, cell.m_20186_(), 1e-9);
        assertEquals(0.5, cell.m_20189_(), 1e-9);
        assertEquals(0, cell.m_20184_().f_82479_);
        assertEquals(0, cell.m_20184_().f_82481_);

        level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50016_.m_49966_(), 3);
        cell.m_8119_();
        cell.m_8119_();
        assertTrue(cell.m_20186_() < 64.01);
    }

    @Test
    void touchingAStuckCellPicksItUpOrDropsItWhenTheInventoryIsFull() {
        MonsterCellEntity inFlight = cell(80, 0, 0);
        playerAt(79.5, 1).m_8119_();
        assertFalse(inFlight.m_213877_(), "a cell in flight is not picked up");
        level.removeEntity(inFlight);

        for (boolean full : new boolean[] {false, true}) {
            MonsterCellEntity cell = stuckCell();
            ServerPlayer player = playerAt(64, 1);
            for (int i = 0; full && i < 36; i++) {
                player.m_150109_().m_6836_(i, new ItemStack(GarouSlideModItems.DEAD_CELL.get(), 64));
            }
            player.m_8119_();
            assertTrue(cell.m_213877_());
            assertEquals(!full, player.m_150109_().m_8020_(0).m_150930_(GarouSlideModItems.MONSTER_CELL.get()));
            assertEquals(full, level.getEntities().stream().anyMatch(e -> e instanceof ItemEntity item && item.m_32055_().m_150930_(GarouSlideModItems.MONSTER_CELL.get())));
            level.removeEntity(player);
        }
    }

    @Test
    void cellHittingALivingEntityGivesMonsterizationAndIsRemoved() {
        ServerPlayer target = playerAt(64, 3);
        MonsterCellEntity cell = cell(65, 0.8, 0);
        for (int i = 0; i < 10 && !cell.m_213877_(); i++) {
            cell.m_8119_();
        }
        assertTrue(cell.m_213877_());
        MobEffectInstance effect = target.m_21124_(ModEffects.MONSTERIZATION.get());
        assertEquals(720, effect.m_19557_());
        assertEquals(3, effect.m_19564_());
        assertNull(thrower.m_21124_(ModEffects.MONSTERIZATION.get()));
    }
}
