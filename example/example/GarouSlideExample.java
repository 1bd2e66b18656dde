// The start: does Forge's part of loading garouslide on the stand-in host (stubs/), as a client with its integrated server.
package example;

import java.util.Arrays;

import net.lanlevo.garouslide.GarouSlideMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/**
 * Runs the client-side load as one fixed sequence: construct the mod, attach client subscribers,
 * fire the registry events, run setup, build renderers and layers, fill the creative tab, then
 * start the server.
 */
public final class GarouSlideExample {
    /**
     * Non-null once load has run, so later calls return at once and no event is posted twice.
     */
    private static IEventBus modEventBus;
    /**
     * The ingredients tab's event is static so callers can read the entries the mod's listeners
     * added when load posted it.
     */
    public static final BuildCreativeModeTabContentsEvent INGREDIENTS = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256968_);

    /** Loads the mod once per JVM, since its deferred registers are static, and answers its event bus. */
    public static IEventBus load() {
        if (modEventBus != null) {
            return modEventBus;
        }
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        modEventBus = context.getModEventBus();
        new GarouSlideMod(context);
        // Registers only nested classes whose EventBusSubscriber lists the CLIENT dist, each on
        // the mod bus or on the game bus as its bus attribute says.
        for (Class<?> type : GarouSlideMod.class.getDeclaredClasses()) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Posts one RegisterEvent per registry, in IN_ORDER's order and before any setup event, so
        // the deferred registers have filled their entries by the time setup listeners run.
        ForgeRegistries.IN_ORDER.forEach(registry -> modEventBus.post(new RegisterEvent(registry)));
        modEventBus.post(new FMLCommonSetupEvent());
        modEventBus.post(new FMLClientSetupEvent());

        // Renderer and layer registrations are collected first, and the dispatcher builds its
        // renderers from both. Only after that can AddLayers hand over the skin map of the built
        // player renderers.
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modEventBus.post(renderers);
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        modEventBus.post(layers);
        EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
        dispatcher.createRenderers(renderers, layers);
        modEventBus.post(new EntityRenderersEvent.AddLayers(dispatcher.getSkinMap()));

        modEventBus.post(INGREDIENTS);
        // Imitates the integrated server starting, on the game bus rather than the mod bus.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        return modEventBus;
    }

    public static void main(String[] args) {
        load();
        // Prints the registry path and key of each entry in the mod's namespace, then each stack
        // in the ingredients tab.
        ForgeRegistries.IN_ORDER.forEach(registry -> registry.getKeys().stream().filter(key -> key.m_135827_().equals(GarouSlideMod.MODID))
                .forEach(key -> System.out.println(registry.getRegistryName().m_135815_() + " " + key)));
        INGREDIENTS.entries.forEach(stack -> System.out.println("ingredients tab: " + stack));
    }
}
