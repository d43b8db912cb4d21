// Stands in for Minecraft's MobEffects, by id.
package net.minecraft.world.effect;

public class MobEffects {
    public static final String POISON = "poison";
}
