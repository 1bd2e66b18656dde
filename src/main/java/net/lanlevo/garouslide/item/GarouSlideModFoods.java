/*
 * Fried cell food properties. Eating one has a one-in-ten chance to apply monsterization for 720
 * ticks, which is 36 seconds.
 */
package net.lanlevo.garouslide.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.lanlevo.garouslide.effect.ModEffects;

public class GarouSlideModFoods {

    public static final FoodProperties FRIED_CELL = new FoodProperties.Builder().m_38760_(5).m_38758_(0.2f).effect(() -> new MobEffectInstance(ModEffects.MONSTERIZATION.get(), 720), 0.10f).m_38767_();
}
