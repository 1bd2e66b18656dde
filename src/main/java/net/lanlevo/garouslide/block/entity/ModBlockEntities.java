/*
 * Holds the deferred register for the mod's block entity types and its single entry,
 * revitalizer_be, which builds RevitalizerBlockEntity instances for the REVITALIZER block.
 * register must be called with the mod bus, as GarouSlideMod's constructor does. Until then
 * REVITALIZER_BE.get() cannot be used, and RevitalizerBlockEntity's constructor depends on it.
 */
package net.lanlevo.garouslide.block.entity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lanlevo.garouslide.block.GarouSlideModBlocks;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "garouslide");

    public static final RegistryObject<BlockEntityType<RevitalizerBlockEntity>> REVITALIZER_BE =
            BLOCK_ENTITIES.register("revitalizer_be",
                    () -> BlockEntityType.Builder.m_155273_(RevitalizerBlockEntity::new,
                            GarouSlideModBlocks.REVITALIZER.get()).m_58966_(null));



    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
