// Stands in for Minecraft's ContextIntProviders.
package net.minecraft.world.level.storage.loot.providers.number.ints;

import net.minecraft.resources.ResourceKey;

public class ContextIntProviders {
    /**
     * Each key holds a bare name with no registry or namespace, unlike Minecraft's ResourceKey, so
     * it prints as location=compostable_medium and equals any key of the same name.
     */
    public static final ResourceKey<ContextIntProvider> COMPOSTABLE_LOW = new ResourceKey<>("compostable_low");
    public static final ResourceKey<ContextIntProvider> COMPOSTABLE_LOW_MEDIUM = new ResourceKey<>("compostable_low_medium");
    public static final ResourceKey<ContextIntProvider> COMPOSTABLE_MEDIUM = new ResourceKey<>("compostable_medium");
    public static final ResourceKey<ContextIntProvider> COMPOSTABLE_MEDIUM_HIGH = new ResourceKey<>("compostable_medium_high");
    public static final ResourceKey<ContextIntProvider> COMPOSTABLE_ALWAYS_ADD_ONE = new ResourceKey<>("compostable_always_add_one");
}
