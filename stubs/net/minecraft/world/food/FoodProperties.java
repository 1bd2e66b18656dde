// Stand-in for Minecraft's FoodProperties.
package net.minecraft.world.food;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

/** Forge's food effects are suppliers, resolved when read. */
public record FoodProperties(int m_38744_, float m_38745_, Map<Supplier<MobEffectInstance>, Float> effects) {
    public List<Map.Entry<MobEffectInstance, Float>> m_38749_() {
        return effects.entrySet().stream().map(e -> Map.entry(e.getKey().get(), e.getValue())).toList();
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private final Map<Supplier<MobEffectInstance>, Float> effects = new LinkedHashMap<>();
        public Builder m_38760_(int nutrition) { this.nutrition = nutrition; return this; }
        public Builder m_38758_(float saturationModifier) { this.saturationModifier = saturationModifier; return this; }
        public Builder effect(Supplier<MobEffectInstance> effect, float chance) { effects.put(effect, chance); return this; }
        public FoodProperties m_38767_() { return new FoodProperties(nutrition, saturationModifier, effects); }
    }
}
