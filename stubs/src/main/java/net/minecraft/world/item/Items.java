// Stands in for Minecraft's Items.
package net.minecraft.world.item;

import java.util.HashMap;

public class Items {
    public static final Item POISONOUS_POTATO = new Item("poisonous_potato", new HashMap<>());
}
