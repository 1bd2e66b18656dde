/*
 * Declares the mod's three items in a deferred register under the garouslide namespace. Each
 * supplier runs only when Forge fires registration, so register must receive the mod event bus
 * during setup before any RegistryObject here is read. The monster cell is also the item the
 * thrown entity returns.
 */
package net.lanlevo.garouslide.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lanlevo.garouslide.item.custom.MonsterCellItem;

public class GarouSlideModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "garouslide");

    public static final RegistryObject<Item> DEAD_CELL = ITEMS.register("dead_cell",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> MONSTER_CELL = ITEMS.register("monster_cell",
            () -> new MonsterCellItem(new Item.Properties(), "alive"));

    public static final RegistryObject<Item> FRIED_CELL = ITEMS.register("fried_cell",
            () -> new Item(new Item.Properties().m_41489_(GarouSlideModFoods.FRIED_CELL)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
