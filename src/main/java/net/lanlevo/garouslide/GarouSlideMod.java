/*
 * Entry point of the garouslide mod. The constructor attaches every deferred register (items,
 * blocks, entities, effects, block entities, menu types) to the mod event bus and adds listeners
 * for common setup and creative-tab filling. ClientModEvents runs on the client mod bus: it binds
 * the Revitalizer screen and render layer, the monster cell renderer and model layer, and an extra
 * skin layer on both player renderers. ClientForgeEvents takes over first-person arm drawing while
 * the SLIDE effect is active.
 */
package net.lanlevo.garouslide;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.lanlevo.garouslide.block.GarouSlideModBlocks;
import net.lanlevo.garouslide.block.entity.ModBlockEntities;
import net.lanlevo.garouslide.client.model.MonsterCellModel;
import net.lanlevo.garouslide.client.renderer.entity.MonsterCellRenderer;
import net.lanlevo.garouslide.client.renderer.entity.player.hand.EffectHandRenderer;
import net.lanlevo.garouslide.client.renderer.entity.player.layer.EffectSkinLayer;
import net.lanlevo.garouslide.effect.ModEffects;
import net.lanlevo.garouslide.entity.ModEntities;
import net.lanlevo.garouslide.item.GarouSlideModItems;
import net.lanlevo.garouslide.screen.ModMenuTypes;
import net.lanlevo.garouslide.screen.RevitalizerScreen;

import org.slf4j.Logger;

@Mod("garouslide")
public class GarouSlideMod {

    public static final String MODID = "garouslide";

    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();


    public GarouSlideMod(FMLJavaModLoadingContext context) {
        // Each register call below attaches one deferred register to this bus, so its entries are
        // created when the registries are built.
        IEventBus modEventBus = context.getModEventBus();

        GarouSlideModItems.register(modEventBus);

        GarouSlideModBlocks.register(modEventBus);

        ModEntities.register(modEventBus);

        ModEffects.register(modEventBus);

        ModBlockEntities.register(modEventBus);

        ModMenuTypes.register(modEventBus);

        modEventBus.addListener(this::commonSetup);

        // Only the @SubscribeEvent instance method onServerStarting is picked up here. commonSetup
        // and addCreative are plain private methods, so they reach the mod bus through the
        // explicit addListener calls instead.
        MinecraftForge.EVENT_BUS.register(this);

        modEventBus.addListener(this::addCreative);


    }

    /**
     * Registered as the common-setup listener; the body is empty.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    // Add the mod's items and blocks to a vanilla creative tab
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // 判断是否是你想要修改的创造模式物品栏
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(GarouSlideModItems.DEAD_CELL);
            event.accept(GarouSlideModItems.MONSTER_CELL);
            event.accept(GarouSlideModBlocks.CELL_BLOCK);
            event.accept(GarouSlideModBlocks.REVITALIZER);
            event.accept(GarouSlideModItems.FRIED_CELL);
        }
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // Do something when the server starts
        LOGGER.info("HELLO from server starting");
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Some client setup code
            LOGGER.info("HELLO FROM CLIENT SETUP");
            // Binds the REVITALIZER_MENU type to RevitalizerScreen, so a menu that
            // RevitalizerBlock opens through NetworkHooks gets this screen on the client.
            MenuScreens.m_96206_(ModMenuTypes.REVITALIZER_MENU.get(), RevitalizerScreen::new);

            // Gives the revitalizer block the render type returned by RenderType.m_110463_().
            ItemBlockRenderTypes.setRenderLayer(GarouSlideModBlocks.REVITALIZER.get(), RenderType.m_110463_());

        }

            @SubscribeEvent
            public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
                // Every MONSTER_CELL entity is drawn by a MonsterCellRenderer built from the
                // renderer context.
                event.registerEntityRenderer(ModEntities.MONSTER_CELL.get(), MonsterCellRenderer::new);
            }

            @SubscribeEvent
            public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
                // Registers MonsterCellModel's body layer under its LAYER_LOCATION, with
                // createBodyLayer supplying the definition.
                event.registerLayerDefinition(MonsterCellModel.LAYER_LOCATION, MonsterCellModel::createBodyLayer);
            }

            @SubscribeEvent
            public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
                // The "default" and "slim" skins each have their own PlayerRenderer, so the
                // EffectSkinLayer is added to both; skipping one would leave players with that
                // model without the layer.
                PlayerRenderer steve = event.getSkin("default");
                steve.m_115326_(new EffectSkinLayer(steve));
                PlayerRenderer alex = event.getSkin("slim");
                alex.m_115326_(new EffectSkinLayer(alex));

            }
    }

    @Mod.EventBusSubscriber(modid = MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public class ClientForgeEvents {
        @SubscribeEvent
        public static void onRenderArm(RenderArmEvent event) {
            // Returns early unless m_21023_ is true for the SLIDE effect, which leaves normal arm
            // rendering untouched. Otherwise the event is cancelled and EffectHandRenderer draws
            // the arm from the event's pose stack, buffers, light and arm side, using the player's
            // renderer cast to PlayerRenderer.
            AbstractClientPlayer player = event.getPlayer();
            if(!player.m_21023_(ModEffects.SLIDE.get())) return;
            PlayerRenderer renderer = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player);
            event.setCanceled(true);
            EffectHandRenderer.renderArm(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), player, renderer, event.getArm());
        }
    }
}
