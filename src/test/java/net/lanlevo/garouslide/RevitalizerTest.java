/*
 * Tests the revitalizer on a server-side level: placing and using it, the menu and screen it
 * opens, crafting a dead cell into a monster cell while burning fuel, saving and reloading,
 * shift-click routing, and how the screen draws progress and burn. Before each test the block is
 * placed at POS and used by a player 2.5 blocks away in z, and the opened menu is kept in menu. As
 * the assertions read them, slots 0 to 35 belong to the player, 36 is the input, 37 the output and
 * 38 the fuel.
 */
package net.lanlevo.garouslide;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import example.GarouSlideExample;
import net.lanlevo.garouslide.block.GarouSlideModBlocks;
import net.lanlevo.garouslide.block.entity.RevitalizerBlockEntity;
import net.lanlevo.garouslide.item.GarouSlideModItems;
import net.lanlevo.garouslide.screen.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class RevitalizerTest {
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

    /**
     * Uses the block with a hit on its top face and returns whatever menu the player then has open
     * in f_36096_.
     */
    private Object use(Level level, BlockPos pos) {
        GarouSlideModBlocks.REVITALIZER.get().m_6227_(GarouSlideModBlocks.REVITALIZER.get().m_49966_(), level, pos, player,
                InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
        return player.f_36096_;
    }

    private String slot(int index) {
        return menu.m_38853_(index).m_7993_().toString();
    }

    private void put(int index, ItemLike item, int count) {
        menu.m_38853_(index).m_5852_(new ItemStack(item, count));
    }

    /**
     * Ticks the whole level and reads progress from the tag that m_187482_ builds, so the check
     * covers the saved value.
     */
    private int progressAfter(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
        return menu.blockEntity.m_187482_().m_128451_("revitalizer.progress");
    }

    @Test
    void placedRevitalizerOpensItsMenuAndScreenAndDropsItsContentsWhenBroken() {
        // The menu belongs to the block entity at POS, and the screen opened for it takes the
        // block's translation key as its title.
        assertSame(level.m_7702_(POS), menu.blockEntity);
        assertEquals("block.garouslide.revitalizer", ((RevitalizerScreen) Minecraft.m_91087_().f_91080_).m_96636_().toString());
        // Using the block where no block entity exists throws with the message missing container
        // provider.
        assertEquals("missing container provider", assertThrows(IllegalStateException.class, () -> use(level, new BlockPos(5, 64, 5))).getMessage());
        player.f_36096_ = null;
        // On a client level the cleared open menu stays null, so nothing is opened there.
        assertNull(use(new Level(true), POS));

        put(36, GarouSlideModItems.DEAD_CELL.get(), 3);
        put(38, Items.f_42003_, 2);
        // Replacing the block removes its block entity and drops the input and fuel stacks as item
        // entities, in slot order.
        level.m_7731_(POS, Blocks.f_50016_.m_49966_(), 3);
        assertNull(level.m_7702_(POS));
        assertEquals("[3 garouslide:dead_cell, 2 minecraft:fuel]", level.getEntities().stream().map(e -> ((ItemEntity) e).m_32055_()).toList().toString());
    }

    @Test
    void deadCellBecomesMonsterCellAfter78StepsWithFuelBurningAndStateIsSaved() {
        put(36, GarouSlideModItems.DEAD_CELL.get(), 2);
        put(38, Items.f_42003_, 5);
        // With fuel burning, progress grows one step per 8 ticks: 1 after 8 ticks and 12 after 96.
        assertEquals(1, progressAfter(8));
        assertEquals(12, progressAfter(88));
        RevitalizerBlockEntity loaded = new RevitalizerBlockEntity(POS, GarouSlideModBlocks.REVITALIZER.get().m_49966_());
        loaded.m_142466_(menu.blockEntity.m_187482_());
        RevitalizerMenu restored = (RevitalizerMenu) loaded.m_7208_(1, player.m_150109_(), player);
        // Restored from the tag, the scaled progress is 12 * 26 / 78 = 4.
        assertEquals(12 * 26 / 78, restored.getScaledProgress());
        // 104 ticks of the current fuel remain. With 96 ticks already run, that matches a burn of
        // 200.
        assertEquals(104, restored.burnTime());
        // Only the fuel has been used up so far: one of the five is gone.
        assertEquals("[2 garouslide:dead_cell, 0 minecraft:air, 4 minecraft:fuel]", loaded.getInventory().toString());
        // The current fuel runs out within these 104 ticks, and the next one is taken only on the
        // tick after, dropping the count from 4 to 3.
        progressAfter(104);
        assertEquals("4 minecraft:fuel", slot(38), "new fuel only once the last has burnt out");
        progressAfter(1);
        assertEquals("3 minecraft:fuel", slot(38));
        // Brings the total to 622 ticks, two short of 78 steps at 8 ticks each, so the output is
        // still empty.
        progressAfter(622 - 201);
        assertEquals("0 minecraft:air", slot(37));
        for (int i = 0; i < 100 && menu.isCrafting(); i++) {
            progressAfter(1);
        }
        assertEquals("[1 garouslide:dead_cell, 1 garouslide:monster_cell, 1 minecraft:fuel]", menu.blockEntity.getInventory().toString());
    }

    @Test
    void progressDecaysWithoutFuelResetsWithoutInputAndStopsOnBlockedOutput() {
        put(36, GarouSlideModItems.DEAD_CELL.get(), 2);
        put(38, Items.f_42003_, 1);
        // Progress is 22 rather than 208 / 8 = 26, because once the single fuel has burnt out,
        // progress decays instead of growing.
        assertEquals(22, progressAfter(208));
        // Emptying the input resets progress to 0 on the next tick and leaves the fresh fuel
        // unburnt.
        put(36, Items.f_41852_, 0);
        put(38, Items.f_42003_, 1);
        assertEquals(0, progressAfter(1));
        assertEquals("1 minecraft:fuel", slot(38), "no fuel burnt without a recipe");
        // Both blocked outputs, a different item or a full stack of 64 monster cells, keep
        // progress at 0 over 16 ticks.
        for (ItemStack output : List.of(new ItemStack(GarouSlideModItems.DEAD_CELL.get()), new ItemStack(GarouSlideModItems.MONSTER_CELL.get(), 64))) {
            put(36, GarouSlideModItems.DEAD_CELL.get(), 2);
            put(38, Items.f_42003_, 1);
            menu.m_38853_(37).m_5852_(output);
            assertEquals(0, progressAfter(16));
        }
    }

    @Test
    void shiftClickRoutesBetweenPlayerAndBlockSlotsWhileInReach() {
        put(27, GarouSlideModItems.DEAD_CELL.get(), 5);
        put(28, Items.f_42003_, 7);
        put(37, GarouSlideModItems.MONSTER_CELL.get(), 2);
        // Order matters here. Slots 27 and 28 move into input and fuel, then the output goes to
        // the player and lands in slot 35, and the dead cells just moved into 36 come back to slot
        // 0.
        for (int index : new int[] {27, 28, 37, 36}) {
            menu.m_7648_(player, index);
        }
        assertEquals("7 minecraft:fuel", slot(38));
        assertEquals("2 garouslide:monster_cell", slot(35));
        assertEquals("5 garouslide:dead_cell", slot(0));
        // m_6875_ holds at 2.5 blocks and fails once the player is 8.5 blocks from the block's
        // centre in z.
        assertTrue(menu.m_6875_(player));
        player.m_6034_(0.5, 64, 9);
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void screenDrawsTheProgressArrowAndTheBurnBarsOfEachStage() {
        ResourceLocation texture = new ResourceLocation("garouslide", "textures/gui/revitalizer_gui.png");
        RevitalizerScreen screen = (RevitalizerScreen) Minecraft.m_91087_().f_91080_;
        // Each row gives the burn time first, then the expected u of every blit after the
        // background and arrow: six bars at 200, four at 100, two at 20 and none at 0.
        for (int[] stage : new int[][] {{200, 177, 179, 212, 181, 181, 208}, {100, 179, 212, 181, 208}, {20, 212, 208}, {0}}) {
            // Progress 39 of 78 gives an arrow 39 * 26 / 78 = 13 pixels wide. The background sits
            // at ((320 - 176) / 2, (240 - 166) / 2) = (72, 37) in the stub window.
            int[] data = {39, 78, stage[0], 200};
            for (int i = 0; i < 4; i++) {
                screen.m_6262_().m_7511_(i, data[i]);
            }
            GuiGraphics graphics = new GuiGraphics();
            screen.m_88315_(graphics, 0, 0, 0);
            assertEquals(List.of(new GuiGraphics.Blit(texture, 72, 37, 0, 0, 176, 166), new GuiGraphics.Blit(texture, 151, 72, 176, 0, 13, 16)), graphics.blits.subList(0, 2));
            assertArrayEquals(Arrays.copyOfRange(stage, 1, stage.length), graphics.blits.stream().skip(2).mapToInt(GuiGraphics.Blit::u).toArray());
        }
    }
}
