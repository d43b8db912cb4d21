/*
 * Checks when the potato goal starts: each case builds a fresh level, gives one villager the goal
 * and one tick, and takes the held item as the sign that it took up a target.
 */
package rallabex.usefulpoisonouspotatoes.entity.goal;

import rallabex.usefulpoisonouspotatoes.UsefulPoisonousPotatoes.PotatoAggroConfig;

import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class VillagerPotatoAttackGoalTest {
    // Whether a villager with the goal takes up a potato in one tick against a player along x.
    private static boolean targets(int reputation, double distance, String gameMode) {
        Level level = new Level();
        Villager villager = new Villager(level);
        Player player = new Player(level, gameMode);
        villager.setPlayerReputation(player, reputation);
        // The villager stays at the origin, so the distance is the straight gap along x.
        player.setPos(distance, 0, 0);
        level.addFreshEntity(player);
        villager.goalSelector.addGoal(1, new VillagerPotatoAttackGoal(villager));
        villager.tick();
        return villager.getMainHandItem().item() == Items.POISONOUS_POTATO;
    }

    @Test
    void targetsOnlyAHatedPlayerInSurvivalWithinSixteenBlocksWhileEnabled() {
        // The pairs mark the edges: -200 targets but -199 does not, and 16 blocks targets but 17
        // does not.
        assertTrue(targets(-200, 16, "survival"));
        assertFalse(targets(-199, 8, "survival"));
        assertFalse(targets(-200, 8, "creative"));
        assertFalse(targets(-200, 8, "spectator"));
        assertFalse(targets(-200, 17, "survival"));
        // ENABLED is a plain static field, so clearing it takes effect without reloading the
        // config.
        PotatoAggroConfig.ENABLED = false;
        assertFalse(targets(-200, 8, "survival"));
    }
}
