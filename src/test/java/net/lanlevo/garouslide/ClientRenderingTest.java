package net.lanlevo.garouslide;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import example.GarouSlideExample;
import net.lanlevo.garouslide.effect.ModEffects;
import net.lanlevo.garouslide.entity.ModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientRenderingTest {
    private static final String SKIN = "garouslide:textures/entity/garou_skin.png";
    private final Level level = new Level(true);
    private final List<String> drawn = new ArrayList<>();
    private final List<Double> vertexX = new ArrayList<>();
    private final MultiBufferSource buffer = type -> {
        drawn.add(type.name() + " " + type.texture());
        return (x, y, z) -> {
            vertexX.add(x);
            return null;
        };
    };

    @BeforeEach
    void load() {
        GarouSlideExample.load();
    }

    @SuppressWarnings("unchecked")
    private void render(Entity entity, PoseStack pose) {
        ((net.minecraft.client.renderer.entity.EntityRenderer<Entity>) Minecraft.m_91087_().m_91290_().m_114382_(entity))
                .m_7392_(entity, 0, 0, pose, buffer, 15);
    }

    @Test
    void playersUnderSlideGetTheGarouSkinLayerWithEitherModel() {
        for (String model : new String[] {"default", "slim"}) {
            AbstractClientPlayer player = new AbstractClientPlayer(level, model);
            render(player, new PoseStack());
            assertEquals(List.of(), drawn);
            player.m_7292_(new MobEffectInstance(ModEffects.SLIDE.get(), 600, 5));
            render(player, new PoseStack());
            assertEquals(List.of("entity_translucent " + SKIN), drawn);
            assertFalse(vertexX.isEmpty());
            drawn.clear();
            vertexX.clear();
        }
    }

    @Test
    void firstPersonArmUnderSlideIsDrawnInTheGarouSkinInsteadOfTheVanillaOne() {
        AbstractClientPlayer player = new AbstractClientPlayer(level, "default");
        RenderArmEvent plain = new RenderArmEvent(new PoseStack(), buffer, 15, player, HumanoidArm.RIGHT);
        assertFalse(MinecraftForge.EVENT_BUS.post(plain));
        assertEquals(List.of(), drawn);

        player.m_7292_(new MobEffectInstance(ModEffects.SLIDE.get(), 600, 5));
        assertTrue(MinecraftForge.EVENT_BUS.post(new RenderArmEvent(new PoseStack(), buffer, 15, player, HumanoidArm.RIGHT)));
        assertEquals(List.of("entity_solid " + SKIN, "entity_translucent " + SKIN), drawn);
        assertTrue(vertexX.stream().allMatch(x -> x < 0), "the right arm");
    }

    @Test
    void monsterCellRendererDrawsItsModelAndRestoresThePose() {
        PoseStack pose = new PoseStack();
        render(ModEntities.MONSTER_CELL.get().m_20615_(level), pose);
        assertEquals(List.of(RenderType.m_110458_(null).name() + " garouslide:textures/entity/cell_block.png"), drawn);
        assertEquals(8, vertexX.size());
        assertEquals(0.35, vertexX.stream().mapToDouble(Double::doubleValue).max().orElseThrow(), 1e-6);
        assertTrue(pose.m_85851_());
    }
}
