// Stands in for Fabric API's DefaultItemComponentEvents.
package net.fabricmc.fabric.api.item.v1;

import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;

public class DefaultItemComponentEvents {
    public static final Event<ModifyCallback> MODIFY = new Event<>();

    public interface ModifyCallback {
        void modify(ModifyContext context);
    }

    public interface ModifyContext {
        void modify(Item item, Consumer<Builder> builderConsumer);
    }

    /**
     * Unlike Minecraft's component map builder, this record is the map it wraps: set writes into
     * it at once, and Main wraps each item's own component map.
     */
    public record Builder(Map<DataComponents.Type<?>, Object> components) {
        public <T> void set(DataComponents.Type<T> type, T value) {
            components.put(type, value);
        }
    }
}
