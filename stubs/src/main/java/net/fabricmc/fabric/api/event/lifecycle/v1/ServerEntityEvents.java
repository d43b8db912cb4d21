// Stands in for Fabric API's ServerEntityEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerEntityEvents {
    /**
     * Here only Level.addFreshEntity fires this, passing a plain Level where Fabric passes the
     * server level.
     */
    public static final Event<Load> ENTITY_LOAD = new Event<>();

    public interface Load {
        void onLoad(Entity entity, Level level);
    }
}
