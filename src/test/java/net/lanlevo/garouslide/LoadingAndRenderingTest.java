/*
 * Tests what loading the mod sets up on the client and how its renderers draw. Each test calls
 * GarouSlideExample.load, which does its work only once per JVM, so registries and listeners are
 * shared between tests while the level and the recording buffer are new for each test instance.
 * The buffer records each requested render type's name and texture and the x of every vertex, so
 * tests can assert which textures were drawn and where.
 */
package net.lanlevo.garouslide;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;
import example.GarouSlideExample;
import net.lanlevo.garouslide.block.GarouSlideModBlocks;
import net.lanlevo.garouslide.effect.ModEffects;
import net.lanlevo.garouslide.entity.ModEntities;
import net.lanlevo.garouslide.screen.ModMenuTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class LoadingAndRenderingTest {
    private static final String SKIN = "garouslide:textures/entity/garou_skin.png";
    /**
     * A client-side level, as the true argument makes f_46443_ true in the other tests.
     */
    private final Level level = new Level(true);
    private final List<String> drawn = new ArrayList<>();
    private final List<Double> vertexX = new ArrayList<>();
    /**
     * Adds one entry to drawn per buffer request, not per vertex. The returned consumer keeps only
     * x and ignores y and z.
     */
    private final MultiBufferSource buffer = type -> {
        drawn.add(type.name() + " " + type.texture());
        return (x, y, z) -> {
            vertexX.add(x);
            return null;
        };
    };
    private IEventBus modEventBus;

    @BeforeEach
    void load() {
        modEventBus = GarouSlideExample.load();
    }

    /**
     * Keeps only the mod's own keys, as paths, so keys of other namespaces are left out of the
     * listings.
     */
    private static List<String> names(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(key -> key.m_135827_().equals("garouslide")).map(ResourceLocation::m_135815_).toList();
    }

    /**
     * Renders through the renderer the shared dispatcher picks for the entity, with zero yaw and
     * partial tick and packed light 15.
     */
    private void render(Entity entity, PoseStack pose) {
        ((EntityRenderer<Entity>) Minecraft.m_91087_().m_91290_().m_114382_(entity)).m_7392_(entity, 0, 0, pose, buffer, 15);
    }

    @Test
    void loadingRegistersEverythingAndFillsOnlyTheIngredientsTab() {
        // Expects one list per registry in IN_ORDER's order, each holding only garouslide paths.
        // The item list includes cell_block and revitalizer, the block items made for the two
        // blocks.
        assertEquals("[[monsterization, slide], [cell_block, revitalizer], [monster_cell], [dead_cell, monster_cell, fried_cell, cell_block, revitalizer], "
                + "[revitalizer_be], [revitalizer_menu]]", ForgeRegistries.IN_ORDER.stream().map(LoadingAndRenderingTest::names).toList().toString());

        assertEquals("[1 garouslide:dead_cell, 1 garouslide:monster_cell, 1 garouslide:cell_block, 1 garouslide:revitalizer, 1 garouslide:fried_cell]",
                GarouSlideExample.INGREDIENTS.entries.toString());
        BuildCreativeModeTabContentsEvent food = new BuildCreativeModeTabContentsEvent(new ResourceKey<>(
                new ResourceLocation("minecraft", "creative_mode_tab"), new ResourceLocation("minecraft", "food_and_drinks")));
        // The mod's tab listener must add nothing for a tab other than ingredients, checked here
        // with food_and_drinks.
        modEventBus.post(food);
        assertTrue(food.entries.isEmpty());

        // The stub lookup throws when no screen is registered, so a missing registration fails
        // before assertNotNull is reached.
        assertNotNull(MenuScreens.m_96199_(ModMenuTypes.REVITALIZER_MENU.get()));
        assertEquals("cutout", ItemBlockRenderTypes.m_109282_(GarouSlideModBlocks.REVITALIZER.get().m_49966_()).name());
    }

    @Test
    void playersUnderSlideAreDrawnInTheGarouSkinWithEitherModelAndInFirstPerson() {
        // Covers both player model names, since each is rendered by its own player renderer.
        for (String model : new String[] {"default", "slim"}) {
            AbstractClientPlayer player = new AbstractClientPlayer(level, model);
            render(player, new PoseStack());
            // Without the effect the arm event is not cancelled and nothing is drawn. Forge's post
            // returns true only when a listener cancels the event.
            assertFalse(MinecraftForge.EVENT_BUS.post(new RenderArmEvent(new PoseStack(), buffer, 15, player, HumanoidArm.RIGHT)));
            assertEquals(List.of(), drawn);
            // Slide for 600 ticks at amplifier 5 switches both the body render and the
            // first-person arm to the garou skin.
            player.m_7292_(new MobEffectInstance(ModEffects.SLIDE.get(), 600, 5));
            render(player, new PoseStack());
            // Clears only the x values, so vertexX holds just the arm's vertices while drawn still
            // lists the body render's two entries followed by the arm's one.
            vertexX.clear();
            assertTrue(MinecraftForge.EVENT_BUS.post(new RenderArmEvent(new PoseStack(), buffer, 15, player, HumanoidArm.RIGHT)));
            assertEquals(List.of("entity_translucent " + SKIN, "entity_solid " + SKIN, "entity_translucent " + SKIN), drawn);
            // Every vertex has a negative x, that is, lies left of the origin, which the message
            // reads as the right arm alone.
            assertTrue(vertexX.stream().allMatch(x -> x < 0), "only the right arm");
            drawn.clear();
        }
    }

    @Test
    void monsterCellRendererDrawsItsModelAndRestoresThePose() {
        PoseStack pose = new PoseStack();
        // m_20615_ creates a fresh monster cell in the level without adding it.
        render(ModEntities.MONSTER_CELL.get().m_20615_(level), pose);
        assertEquals(List.of("entity_cutout_no_cull garouslide:textures/entity/cell_block.png"), drawn);
        // Expects eight vertices, matching the corners of the model's one cube, and a largest x of
        // 0.35, which pins the size and offset the renderer applies.
        assertEquals(8, vertexX.size());
        assertEquals(0.35, Collections.max(vertexX), 1e-6);
        // m_85851_ is true only when a single pose remains on the stack, so every push the
        // renderer made must have been popped.
        assertTrue(pose.m_85851_());
    }
}
