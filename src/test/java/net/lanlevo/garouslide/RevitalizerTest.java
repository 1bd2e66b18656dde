package net.lanlevo.garouslide;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import example.GarouSlideExample;
import net.lanlevo.garouslide.block.GarouSlideModBlocks;
import net.lanlevo.garouslide.block.entity.RevitalizerBlockEntity;
import net.lanlevo.garouslide.item.GarouSlideModItems;
import net.lanlevo.garouslide.screen.RevitalizerMenu;
import net.lanlevo.garouslide.screen.RevitalizerScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RevitalizerTest {
    private static final ResourceLocation TEXTURE = new ResourceLocation("garouslide", "textures/gui/revitalizer_gui.png");
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final Level level = new Level(false);
    private ServerPlayer player;
    private RevitalizerMenu menu;

    @BeforeEach
    void placeAndOpen() {
        GarouSlideExample.load();
        level.m_7731_(POS, GarouSlideModBlocks.REVITALIZER.get().m_49966_(), 3);
        player = new ServerPlayer(level);
        player.m_6034_(0.5, 64, 2.5);
        menu = (RevitalizerMenu) use(level, POS);
    }

    private Object use(Level level, BlockPos pos) {
        BlockState state = GarouSlideModBlocks.REVITALIZER.get().m_49966_();
        state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
        return player.f_36096_;
    }

    private ItemStack slot(int index) {
        return menu.m_38853_(index).m_7993_();
    }

    private void fill(ItemStack input, ItemStack fuel) {
        menu.m_38853_(36).m_5852_(input);
        menu.m_38853_(38).m_5852_(fuel);
    }

    private CompoundTag saved() {
        return menu.blockEntity.m_187482_();
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    @Test
    void placedRevitalizerOpensItsMenuAndScreenAndDropsItsContentsWhenBroken() {
        assertInstanceOf(RevitalizerBlockEntity.class, level.m_7702_(POS));
        assertSame(level.m_7702_(POS), menu.blockEntity);
        assertInstanceOf(RevitalizerScreen.class, Minecraft.m_91087_().f_91080_);
        assertEquals("block.garouslide.revitalizer", Minecraft.m_91087_().f_91080_.m_96636_().toString());

        assertEquals("missing container provider",
                assertThrows(IllegalStateException.class, () -> use(level, new BlockPos(5, 64, 5))).getMessage());
        player.f_36096_ = null;
        assertNull(use(new Level(true), POS));

        fill(new ItemStack(GarouSlideModItems.DEAD_CELL.get(), 3), new ItemStack(Items.f_42003_, 2));
        level.m_7731_(POS, Blocks.f_50016_.m_49966_(), 3);
        assertNull(level.m_7702_(POS));
        assertEquals(List.of("3 garouslide:dead_cell", "2 minecraft:fuel"),
                level.getEntities().stream().map(e -> ((ItemEntity) e).m_32055_().toString()).toList());
    }

    @Test
    void deadCellBecomesMonsterCellAfter78StepsWithFuelBurning() {
        fill(new ItemStack(GarouSlideModItems.DEAD_CELL.get(), 2), new ItemStack(Items.f_42003_, 5));
        tick(8);
        assertEquals(1, saved().m_128451_("revitalizer.progress"));
        assertEquals(4, slot(38).m_41613_());
        tick(192);
        assertEquals(4, slot(38).m_41613_(), "new fuel only once the last has burnt out");
        tick(1);
        assertEquals(3, slot(38).m_41613_());
        tick(622 - 201);
        assertTrue(slot(37).m_41619_(), "78 steps take at least 624 ticks");
        for (int i = 0; i < 100 && slot(37).m_41619_(); i++) {
            tick(1);
        }
        assertEquals("1 garouslide:monster_cell", slot(37).toString());
        assertEquals(1, slot(36).m_41613_());
    }

    @Test
    void progressDecaysWithoutFuelResetsWithoutInputAndStopsOnBlockedOutput() {
        fill(new ItemStack(GarouSlideModItems.DEAD_CELL.get(), 2), new ItemStack(Items.f_42003_, 1));
        tick(208);
        assertEquals(22, saved().m_128451_("revitalizer.progress"), "24 steps up, then down one a step without fuel");
        menu.m_38853_(36).m_5852_(ItemStack.f_41583_);
        tick(1);
        assertEquals(0, saved().m_128451_("revitalizer.progress"));

        for (ItemStack output : List.of(new ItemStack(GarouSlideModItems.DEAD_CELL.get()), new ItemStack(GarouSlideModItems.MONSTER_CELL.get(), 64))) {
            fill(new ItemStack(GarouSlideModItems.DEAD_CELL.get(), 2), new ItemStack(Items.f_42003_, 1));
            menu.m_38853_(37).m_5852_(output);
            tick(16);
            assertFalse(menu.isCrafting());
        }
    }

    @Test
    void progressFuelAndInventorySurviveSaveAndLoad() {
        fill(new ItemStack(GarouSlideModItems.DEAD_CELL.get(), 2), new ItemStack(Items.f_42003_, 3));
        tick(40);
        RevitalizerBlockEntity loaded = new RevitalizerBlockEntity(POS, GarouSlideModBlocks.REVITALIZER.get().m_49966_());
        loaded.m_142466_(saved());
        RevitalizerMenu restored = (RevitalizerMenu) loaded.m_7208_(1, player.m_150109_(), player);
        assertEquals(5 * 26 / 78, restored.getScaledProgress());
        assertEquals(160, restored.burnTime());
        assertEquals(160 * 65 / 200, restored.getBurnProgress());
        assertEquals("[2 garouslide:dead_cell, 0 minecraft:air, 2 minecraft:fuel]", loaded.getInventory().toString());
    }

    @Test
    void shiftClickRoutesBetweenPlayerAndBlockSlots() {
        player.m_150109_().m_6836_(0, new ItemStack(GarouSlideModItems.DEAD_CELL.get(), 5));
        player.m_150109_().m_6836_(1, new ItemStack(Items.f_42003_, 7));
        menu.m_7648_(player, 27);
        menu.m_7648_(player, 28);
        assertEquals("5 garouslide:dead_cell", slot(36).toString());
        assertEquals("7 minecraft:fuel", slot(38).toString());

        menu.m_38853_(37).m_5852_(new ItemStack(GarouSlideModItems.MONSTER_CELL.get(), 2));
        menu.m_7648_(player, 37);
        assertEquals("2 garouslide:monster_cell", player.m_150109_().m_8020_(8).toString(), "output fills the player's slots from the end");
        menu.m_7648_(player, 36);
        assertEquals("5 garouslide:dead_cell", player.m_150109_().m_8020_(9).toString(), "block slots fill the player's slots from the start");
        assertTrue(slot(36).m_41619_());

        assertTrue(menu.m_6875_(player));
        player.m_6034_(0.5, 64, 9);
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void screenDrawsTheProgressArrowAndTheBurnBarsOfEachStage() {
        RevitalizerScreen screen = (RevitalizerScreen) Minecraft.m_91087_().f_91080_;
        RevitalizerMenu clientMenu = screen.m_6262_();
        clientMenu.m_7511_(0, 39);
        clientMenu.m_7511_(1, 78);
        clientMenu.m_7511_(3, 200);
        int[][] burnStages = {{200, 177, 179, 212, 181, 181, 208}, {100, 179, 212, 181, 208}, {20, 212, 208}, {0}};
        for (int[] stage : burnStages) {
            clientMenu.m_7511_(2, stage[0]);
            GuiGraphics graphics = new GuiGraphics();
            screen.m_88315_(graphics, 0, 0, 0);
            assertEquals(new GuiGraphics.Blit(TEXTURE, 72, 37, 0, 0, 176, 166), graphics.blits.get(0));
            assertEquals(new GuiGraphics.Blit(TEXTURE, 72 + 79, 37 + 35, 176, 0, 13, 16), graphics.blits.get(1));
            assertArrayEquals(Arrays.copyOfRange(stage, 1, stage.length),
                    graphics.blits.stream().skip(2).mapToInt(GuiGraphics.Blit::u).toArray(), "burn " + stage[0]);
        }
    }
}
