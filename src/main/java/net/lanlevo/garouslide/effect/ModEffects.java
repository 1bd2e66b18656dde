/*
 * Declares the mod's two mob effects, monsterization and slide, on a deferred register under the
 * garouslide namespace. register must be handed the mod event bus at startup. Until registration
 * runs, get() on either RegistryObject fails, which matters because MonsterizationEffect and
 * EffectSkinLayer both look up SLIDE at runtime.
 */
package net.lanlevo.garouslide.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lanlevo.garouslide.effect.custom.MonsterizationEffect;
import net.lanlevo.garouslide.effect.custom.SlideEffect;

public class ModEffects {

    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "garouslide");

    public static final RegistryObject<MobEffect> MONSTERIZATION = MOB_EFFECTS.register("monsterization", MonsterizationEffect::new);
    public static final RegistryObject<MobEffect> SLIDE = MOB_EFFECTS.register("slide", SlideEffect::new);

    public static void register(IEventBus eventBus){
        MOB_EFFECTS.register(eventBus);
    }

}
