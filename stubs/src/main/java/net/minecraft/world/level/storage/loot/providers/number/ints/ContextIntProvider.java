// Stands in for Minecraft's ContextIntProvider.
package net.minecraft.world.level.storage.loot.providers.number.ints;

public interface ContextIntProvider {
}
