// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public float f_19789_;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float xRot;
    private float yRot;
    private boolean onGround;
    private boolean noGravity;
    private boolean removed;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public enum RemovalReason { DISCARDED }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }

    /** Eyes at 85% of the entity's height. */
    public double m_20188_() { return y + type.m_20679_() * 0.85; }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    /**
     * Sets only the coordinates; Minecraft's also moves the bounding box.
     */
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public float m_146909_() { return xRot; }
    public float m_146908_() { return yRot; }
    public boolean m_20096_() { return onGround; }
    public void m_6853_(boolean onGround) { this.onGround = onGround; }
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    /** Whether the point lies in this entity's box grown by the margin on every side. */
    public boolean contains(Vec3 point, double margin) {
        double half = type.m_20678_() / 2 + margin;
        return Math.abs(point.f_82479_ - x) <= half && Math.abs(point.f_82481_ - z) <= half
                && point.f_82480_ >= y - margin && point.f_82480_ <= y + type.m_20679_() + margin;
    }

    /**
     * Minecraft also records the reason; here only a flag is set.
     */
    public void m_142687_(RemovalReason reason) { removed = true; level.removeEntity(this); }
    public boolean m_213877_() { return removed; }
    /**
     * Plays nothing; Minecraft's plays the sound unless the entity is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { }
    /**
     * Empty; Minecraft's tick runs the base entity update.
     */
    public void m_8119_() { }
    public void m_6123_(Player player) { }
}
