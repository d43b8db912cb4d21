// Stands in for Minecraft's entity: a position in a level.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level level;
    private double x;
    private double y;
    private double z;
    private boolean removed;

    protected Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double distanceToSqr(Entity other) {
        double dx = other.x - x;
        double dy = other.y - y;
        double dz = other.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Only discard ends life here; unlike Minecraft's living entities, whose health must also stay
     * above zero, a LivingEntity at zero health still counts as alive.
     */
    public boolean isAlive() {
        return !removed;
    }

    /**
     * This only marks the entity; Level.tick drops it from the list after the current tick.
     */
    public void discard() {
        removed = true;
    }

    public void tick() {
    }

    /**
     * Each call makes a new factory whose thrown source keeps just the two entities, without the
     * damage type Minecraft's sources carry.
     */
    public DamageSources damageSources() {
        return DamageSource::new;
    }

    public interface DamageSources {
        DamageSource thrown(Entity directEntity, Entity entity);
    }

    public record DamageSource(Entity directEntity, Entity entity) {
    }
}
