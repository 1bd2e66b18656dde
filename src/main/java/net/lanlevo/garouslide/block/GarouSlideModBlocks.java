package net.lanlevo.garouslide.block;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lanlevo.garouslide.block.custom.RevitalizerBlock;
import net.lanlevo.garouslide.item.GarouSlideModItems;

public class GarouSlideModBlocks {
    /**
     * The namespace must equal the mod id; the tests find entries by "garouslide".
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "garouslide");

    public static final RegistryObject<Block> CELL_BLOCK = registerBlock("cell_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));

    // Not a full opaque cube (15 pixels high, drawn cutout), so light and the view pass through.
    public static final RegistryObject<Block> REVITALIZER = registerBlock("revitalizer",
            () -> new RevitalizerBlock(BlockBehaviour.Properties.m_284310_().m_60955_()));

    // Each block gets a block item of the same name, so it can be held and listed in a creative tab.
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> registered = BLOCKS.register(name, block);
        // This supplier calls registered.get(), so it only works if the item registry fires after
        // the block registry.
        GarouSlideModItems.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }

    /**
     * Must be given the mod bus before the registry events are posted, or nothing is registered.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
