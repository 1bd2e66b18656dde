package net.lanlevo.garouslide;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import example.GarouSlideExample;
import net.lanlevo.garouslide.block.GarouSlideModBlocks;
import net.lanlevo.garouslide.screen.ModMenuTypes;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class LoadingTest {
    private static List<String> names(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(key -> key.m_135827_().equals("garouslide")).map(ResourceLocation::m_135815_).toList();
    }

    @Test
    void loadingRegistersEverythingAndFillsOnlyTheIngredientsTab() {
        GarouSlideExample.Loaded mod = GarouSlideExample.load();
        assertEquals(List.of("dead_cell", "monster_cell", "fried_cell", "cell_block", "revitalizer"), names(ForgeRegistries.ITEMS));
        assertEquals(List.of("cell_block", "revitalizer"), names(ForgeRegistries.BLOCKS));
        assertInstanceOf(BlockItem.class, GarouSlideModBlocks.REVITALIZER.get().m_5456_());
        assertEquals(List.of("monster_cell"), names(ForgeRegistries.ENTITY_TYPES));
        assertEquals(List.of("monsterization", "slide"), names(ForgeRegistries.MOB_EFFECTS));
        assertEquals(List.of("revitalizer_be"), names(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(List.of("revitalizer_menu"), names(ForgeRegistries.MENU_TYPES));

        assertEquals(List.of("dead_cell", "monster_cell", "cell_block", "revitalizer", "fried_cell"),
                mod.ingredients().entries.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList());
        BuildCreativeModeTabContentsEvent food = new BuildCreativeModeTabContentsEvent(new ResourceKey<>(
                new ResourceLocation("minecraft", "creative_mode_tab"), new ResourceLocation("minecraft", "food_and_drinks")));
        mod.modEventBus().post(food);
        assertTrue(food.entries.isEmpty());

        assertNotNull(MenuScreens.m_96199_(ModMenuTypes.REVITALIZER_MENU.get()));
        assertEquals("cutout", ItemBlockRenderTypes.m_109282_(GarouSlideModBlocks.REVITALIZER.get().m_49966_()).name());
    }
}
