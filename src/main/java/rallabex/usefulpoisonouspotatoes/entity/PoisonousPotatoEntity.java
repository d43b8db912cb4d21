/*
 * A thrown poisonous potato that, on striking a living entity, deals one point of thrown damage
 * credited to its thrower and poisons the target for the configured number of ticks. The villager
 * goal builds it with the shooter constructor and launches it.
 */
package rallabex.usefulpoisonouspotatoes.entity;

import rallabex.usefulpoisonouspotatoes.UsefulPoisonousPotatoes;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class PoisonousPotatoEntity extends ThrowableItemProjectile {

    public PoisonousPotatoEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public PoisonousPotatoEntity(Level level, LivingEntity shooter) {
        // Uses the snowball entity type instead of a type of its own.
        super(EntityTypes.SNOWBALL, level);
        // Start at the shooter's eyes so the throw originates from them
        this.setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
        this.setOwner(shooter);
    }

    @Override
    protected Item getDefaultItem() {
        return Items.POISONOUS_POTATO;
    }

    @Override
    protected void onHitEntity(EntityHitResult hitResult) {
        super.onHitEntity(hitResult);
        // Damage and poison happen only on the server; non-living hits just get the base
        // behaviour.
        if (!this.level().isClientSide() && hitResult.getEntity() instanceof LivingEntity target) {
            target.hurt(this.damageSources().thrown(this, this.getOwner()), 1.0f);
            // Amplifier 0 is Poison I; the default 100 ticks lasts five seconds.
            target.addEffect(new MobEffectInstance(MobEffects.POISON, UsefulPoisonousPotatoes.PotatoAggroConfig.POISON_DURATION_TICKS, 0));
        }
    }
}
