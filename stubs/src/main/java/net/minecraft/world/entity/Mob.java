// Stands in for Minecraft's mob, goalSelector public as the mod's access widener makes it.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation();

    protected Mob(Level level) {
        super(level);
    }

    // Nothing here draws the mob, so where it looks has no effect.
    public LookControl getLookControl() {
        return (entity, maxYaw, maxPitch) -> { };
    }

    public PathNavigation getNavigation() {
        return navigation;
    }

    @Override
    public void tick() {
        goalSelector.tick();
        navigation.tick();
    }

    // A goal starts when it can be used, is ticked while it can go on, and stops when it can't.
    public static class GoalSelector {
        private final Map<Goal, Boolean> running = new LinkedHashMap<>();

        public void addGoal(int priority, Goal goal) {
            running.put(goal, false);
        }

        private void tick() {
            running.replaceAll((goal, wasRunning) -> {
                boolean runs = wasRunning ? goal.canContinueToUse() : goal.canUse();
                if (runs && !wasRunning) goal.start();
                if (wasRunning && !runs) goal.stop();
                if (runs) goal.tick();
                return runs;
            });
        }
    }

    public interface LookControl {
        void setLookAt(Entity entity, float maxYaw, float maxPitch);
    }

    // Walks straight toward the target until stopped; a speed of 1 covers 0.25 blocks a tick.
    public class PathNavigation {
        private Entity target;
        private double speed;

        public void moveTo(Entity target, double speed) {
            this.target = target;
            this.speed = speed;
        }

        public void stop() {
            target = null;
        }

        private void tick() {
            if (target == null) return;
            double dx = target.getX() - getX();
            double dz = target.getZ() - getZ();
            double share = Math.min(1, speed * 0.25 / Math.sqrt(dx * dx + dz * dz));
            setPos(getX() + dx * share, getY(), getZ() + dz * share);
        }
    }
}
