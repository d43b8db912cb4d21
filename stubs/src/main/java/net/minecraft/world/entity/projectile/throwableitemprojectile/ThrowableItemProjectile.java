// Stands in for Minecraft's thrown item: it flies, falls and hits living entities but its owner.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public abstract class ThrowableItemProjectile extends Entity {
    private Entity owner;
    private double motionX;
    private double motionY;
    private double motionZ;

    /**
     * The type argument is dropped.
     */
    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(level);
    }

    protected abstract Item getDefaultItem();

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    public Entity getOwner() {
        return owner;
    }

    /**
     * There is no random spread: inaccuracy is ignored, unlike Minecraft, which scatters the
     * direction by it, so a velocity of 1.5 gives motion of length exactly 1.5.
     */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        double scale = velocity / Math.sqrt(x * x + y * y + z * z);
        motionX = x * scale;
        motionY = y * scale;
        motionZ = z * scale;
    }

    protected void onHitEntity(EntityHitResult hitResult) {
    }

    @Override
    public void tick() {
        // Moves in tenths, so that a fast throw can't pass through a body, 0.6 wide and 1.8 high.
        for (int step = 0; step < 10 && isAlive(); step++) {
            // At 1.5 a step covers 0.15 blocks, well under the 0.6-wide box, so a straight throw
            // can't skip a body.
            setPos(getX() + motionX / 10, getY() + motionY / 10, getZ() + motionZ / 10);
            for (Entity entity : level().getAllEntities()) {
                // Every body is taken as 0.6 by 1.8 from its feet whatever its kind, and
                // spectators can be hit, which Minecraft excludes.
                if (entity instanceof LivingEntity && entity != owner && Math.abs(entity.getX() - getX()) <= 0.3
                        && Math.abs(entity.getZ() - getZ()) <= 0.3 && getY() >= entity.getY() && getY() <= entity.getY() + 1.8) {
                    // The first match in level order is hit; discarding then ends both loops.
                    onHitEntity(new EntityHitResult(entity));
                    discard();
                    break;
                }
            }
        }
        // No air drag is applied, unlike Minecraft's 0.99 a tick, and with no blocks a miss only
        // ends below y -64.
        motionY -= 0.03;
        if (getY() < -64) discard();
    }
}
