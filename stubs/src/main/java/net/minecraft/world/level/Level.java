// Stands in for Minecraft's server level: it holds and ticks its entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
    private final List<Entity> entities = new ArrayList<>();

    public boolean isClientSide() {
        return false;
    }

    public List<Entity> getAllEntities() {
        return entities;
    }

    /**
     * A player at exactly the distance still counts, and a negative distance limits by its size,
     * where Minecraft takes it as no limit.
     */
    public Player getNearestPlayer(Entity entity, double distance) {
        return entities.stream().filter(other -> other instanceof Player && entity.distanceToSqr(other) <= distance * distance)
                .map(Player.class::cast).min(Comparator.comparingDouble(entity::distanceToSqr)).orElse(null);
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
        // Returns nothing and refuses nothing: the same entity added twice is listed and loaded
        // twice, where Minecraft refuses one whose UUID is already present.
        ServerEntityEvents.ENTITY_LOAD.listeners().forEach(listener -> listener.onLoad(entity, this));
    }

    public void tick() {
        // The copy is iterated, so entities added during a tick wait for the next one.
        for (Entity entity : List.copyOf(entities)) {
            entity.tick();
        }
        entities.removeIf(entity -> !entity.isAlive());
    }
}
