// Stands in for Minecraft's AI goal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public abstract boolean canUse();

    public abstract boolean canContinueToUse();

    public abstract void start();

    public abstract void stop();

    public abstract void tick();

    // The goal selector here does not weigh flags.
    protected void setFlags(EnumSet<Flag> flags) {
    }

    public enum Flag {
        MOVE, LOOK
    }
}
