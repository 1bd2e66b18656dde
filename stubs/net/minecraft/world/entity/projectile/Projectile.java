// Stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public void m_5602_(Entity owner) { this.owner = owner; }
    public Entity m_19749_() { return owner; }

    /** Aims along pitch and yaw at the speed, no spread, plus the shooter's motion (vertical only while airborne). */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double rad = Math.PI / 180.0;
        // Inaccuracy is ignored here; Minecraft adds random spread scaled by it.
        Vec3 aim = new Vec3(-Math.sin(yRot * rad) * Math.cos(xRot * rad), -Math.sin((xRot + zRot) * rad), Math.cos(yRot * rad) * Math.cos(xRot * rad));
        Vec3 motion = shooter.m_20184_();
        m_20256_(aim.m_82541_().m_82490_(velocity).m_82520_(motion.f_82479_, shooter.m_20096_() ? 0.0 : motion.f_82480_, motion.f_82481_));
    }

    protected void m_8060_(BlockHitResult result) { }
    protected void m_5790_(EntityHitResult result) { }
}
