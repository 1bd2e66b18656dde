/*
 * Creates the mod's deferred register of menu types under the garouslide namespace, holding the
 * revitalizer menu type. register attaches it to the given mod event bus, which has to happen
 * before registry events are posted for the entry to exist.
 */
package net.lanlevo.garouslide.screen;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "garouslide");

    // The client's menu is built by the constructor that reads the block position from the buffer.
    public static final RegistryObject<MenuType<RevitalizerMenu>> REVITALIZER_MENU =
            MENUS.register("revitalizer_menu", () -> IForgeMenuType.create(RevitalizerMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
