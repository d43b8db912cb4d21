// Stands in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    /**
     * A free string compared exactly, so any other text, adventure or a misspelling alike, is
     * neither creative nor spectator here.
     */
    private final String gameMode;

    public Player(Level level, String gameMode) {
        super(level);
        this.gameMode = gameMode;
    }

    public boolean isCreative() {
        return gameMode.equals("creative");
    }

    public boolean isSpectator() {
        return gameMode.equals("spectator");
    }
}
