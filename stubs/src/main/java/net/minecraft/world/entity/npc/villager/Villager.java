// Stands in for Minecraft's villager; reputation is set directly, not through gossip.
package net.minecraft.world.entity.npc.villager;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Villager extends Mob {
    /**
     * Keyed by Player object, uncapped and never decaying, where Minecraft sums gossip entries per
     * player UUID that fade over time; a player never set reads as 0.
     */
    private final Map<Player, Integer> reputations = new HashMap<>();

    public Villager(Level level) {
        super(level);
    }

    public void setPlayerReputation(Player player, int reputation) {
        reputations.put(player, reputation);
    }

    public int getPlayerReputation(Player player) {
        return reputations.getOrDefault(player, 0);
    }
}
