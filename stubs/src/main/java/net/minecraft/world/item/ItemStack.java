// Stands in for Minecraft's ItemStack; the empty stack holds air.
package net.minecraft.world.item;

public record ItemStack(Item item) {
    public static final ItemStack EMPTY = new ItemStack(new Item("air", null));
}
