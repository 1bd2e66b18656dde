// Stand-in for Forge's ForgeRegistries, listed in the order Forge fires their register events.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new Registry<>("mob_effect");
    public static final IForgeRegistry<Block> BLOCKS = new Registry<>("block");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new Registry<>("entity_type");
    public static final IForgeRegistry<Item> ITEMS = new Registry<>("item");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new Registry<>("block_entity_type");
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new Registry<>("menu");
    public static final List<IForgeRegistry<?>> IN_ORDER = List.of(MOB_EFFECTS, BLOCKS, ENTITY_TYPES, ITEMS, BLOCK_ENTITY_TYPES, MENU_TYPES);

    /** Entries by name, in registration order. */
    private record Registry<V>(String name, Map<ResourceLocation, V> entries) implements IForgeRegistry<V> {
        Registry(String name) { this(name, new LinkedHashMap<>()); }
        public ResourceLocation getRegistryName() { return new ResourceLocation("minecraft", name); }
        public void register(ResourceLocation key, V value) { entries.put(key, value); }
        public Set<ResourceLocation> getKeys() { return entries.keySet(); }

        /**
         * This stub matches by identity and gives null when the value is absent; Forge's defaulted
         * registries, such as blocks, items and entity types, give their default key instead.
         */
        public ResourceLocation getKey(V value) {
            return entries.keySet().stream().filter(key -> entries.get(key) == value).findFirst().orElse(null);
        }
    }
}
