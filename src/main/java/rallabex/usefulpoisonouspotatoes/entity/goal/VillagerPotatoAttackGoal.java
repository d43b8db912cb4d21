/*
 * AI goal that makes a villager throw poisonous potatoes at the nearest nearby player it strongly
 * dislikes. canUse picks the target; while the goal runs, tick faces it, closes in and throws on a
 * 30-tick cooldown; stop clears the target and empties the villager's hand.
 */
package rallabex.usefulpoisonouspotatoes.entity.goal;

import rallabex.usefulpoisonouspotatoes.UsefulPoisonousPotatoes;
import rallabex.usefulpoisonouspotatoes.entity.PoisonousPotatoEntity;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class VillagerPotatoAttackGoal extends Goal {

    private final Villager villager;
    private Player targetPlayer;
    private int cooldown;

    public VillagerPotatoAttackGoal(Villager villager) {
        this.villager = villager;
        // Claiming MOVE and LOOK stops other goals that need them from running at the same time.
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (!UsefulPoisonousPotatoes.PotatoAggroConfig.ENABLED) return false;
        
        // Searches 16 blocks, but only the single nearest player is checked, so a disliked player
        // behind a neutral one is ignored.
        Player nearest = villager.level().getNearestPlayer(villager, 16.0);

        if (nearest != null && !nearest.isCreative() && !nearest.isSpectator()) {
            // Only players with very bad reputation get attacked
            int reputation = villager.getPlayerReputation(nearest);
            if (reputation <= -200) {
                this.targetPlayer = nearest;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canContinueToUse() {
        // canUse re-selects the nearest player each time, so the target can switch; when it
        // returns true it has already set targetPlayer, so isAlive never sees null.
        return UsefulPoisonousPotatoes.PotatoAggroConfig.ENABLED && this.canUse() && targetPlayer.isAlive();
    }

    @Override
    public void start() {
        villager.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.POISONOUS_POTATO));
    }

    @Override
    public void stop() {
        this.targetPlayer = null;
        villager.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
    }

    @Override
    public void tick() {
        if (targetPlayer == null) return;

        if (!UsefulPoisonousPotatoes.PotatoAggroConfig.ENABLED) {
            return;
        }

        villager.getLookControl().setLookAt(targetPlayer, 30.0F, 30.0F);

        double distanceSq = villager.distanceToSqr(targetPlayer);

        // 16 is a squared distance: the villager walks at speed 0.5 until within 4 blocks, then
        // stops.
        if (distanceSq > 16.0) {
            villager.getNavigation().moveTo(targetPlayer, 0.5);
        } else {
            villager.getNavigation().stop();
        }

        // cooldown starts at 0 and stop does not reset it, so a first activation throws at once.
        cooldown--;
        if (cooldown <= 0) {
            cooldown = 30;
            throwPotato();
        }
    }

    private void throwPotato() {
        PoisonousPotatoEntity potato = new PoisonousPotatoEntity(villager.level(), villager);
        double dX = targetPlayer.getX() - villager.getX();
        double dY = targetPlayer.getEyeY() - 1.1 - potato.getY();
        double dZ = targetPlayer.getZ() - villager.getZ();
        double horizontalDistance = Math.sqrt(dX * dX + dZ * dZ);

        // Lifting the aim by 0.2 per block of horizontal distance gives an arc, e.g. 10 blocks
        // away adds 2.0; speed 0.9, spread 6.0.
        potato.shoot(dX, dY + horizontalDistance * 0.2, dZ, 0.9F, 6.0F);
        villager.level().addFreshEntity(potato);
    }
}
