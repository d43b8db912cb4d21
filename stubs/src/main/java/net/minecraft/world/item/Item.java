// Stands in for Minecraft's item, with its default components.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.level.ItemLike;

public record Item(String id, Map<DataComponents.Type<?>, Object> components) implements ItemLike {
    @Override
    public Item asItem() {
        return this;
    }
}
