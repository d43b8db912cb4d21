/*
 * Checks one potato hit in isolation by calling onHitEntity directly on a potato thrown by a
 * villager, with no flight through the level.
 */
package rallabex.usefulpoisonouspotatoes.entity;

import rallabex.usefulpoisonouspotatoes.UsefulPoisonousPotatoes.PotatoAggroConfig;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PoisonousPotatoEntityTest {
    @Test
    void hitDealsOneDamageCreditedToTheThrowerAndPoisons() {
        Level level = new Level();
        Villager villager = new Villager(level);
        Player player = new Player(level, "survival");
        new PoisonousPotatoEntity(level, villager).onHitEntity(new EntityHitResult(player));
        // Health starts at 20 in the stub, so 19 means exactly one point of damage.
        assertEquals(19.0f, player.getHealth());
        assertSame(villager, player.getLastDamageSource().entity());
        // The expected duration comes from the config field, so it matches whatever value was last
        // loaded.
        assertTrue(player.getActiveEffects().contains(new MobEffectInstance(MobEffects.POISON, PotatoAggroConfig.POISON_DURATION_TICKS, 0)));
    }
}
