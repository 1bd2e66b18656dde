// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private final FoodProperties foodProperties;
    public Item(Item.Properties properties) { this.foodProperties = properties.foodProperties; }

    public Item m_5456_() { return this; }
    /**
     * Always 64 here, unlike Minecraft, which takes the size from the item's properties.
     */
    public int m_41459_() { return 64; }
    public FoodProperties m_41473_() { return foodProperties; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public int getBurnTime(ItemStack stack, RecipeType<?> recipeType) { return 0; }

    public static class Properties {
        private FoodProperties foodProperties;
        public Properties m_41489_(FoodProperties food) { this.foodProperties = food; return this; }
    }
}
