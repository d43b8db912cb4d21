// Stands in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.component.Compostable;

public class DataComponents {
    public static final Type<Compostable> COMPOSTABLE = new Type<>();

    /**
     * An empty marker compared by identity, lacking the codecs Minecraft's component types carry.
     */
    public static final class Type<T> {
    }
}
