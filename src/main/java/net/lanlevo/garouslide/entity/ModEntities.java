/*
 * Registers one entity type, monster_cell, on a deferred register under garouslide, built from
 * MonsterCellEntity's constructor in MobCategory.MISC. The builder runs inside a supplier, so the
 * type is created only after register attaches the register to the event bus and registration
 * fires. Until then MONSTER_CELL.get() fails.
 */
package net.lanlevo.garouslide.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lanlevo.garouslide.entity.custom.MonsterCellEntity;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "garouslide");

    public static final RegistryObject<EntityType<MonsterCellEntity>> MONSTER_CELL =
            ENTITY_TYPES.register("monster_cell", () -> EntityType.Builder.m_20704_(MonsterCellEntity::new, MobCategory.MISC)
                    .m_20699_(0.15f, 0.15f).m_20702_(4).m_20717_(10).m_20712_("monster_cell"));


    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
