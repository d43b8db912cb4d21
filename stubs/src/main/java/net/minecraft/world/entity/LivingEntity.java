// Stands in for Minecraft's living entity.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = 20.0f;
    private DamageSource lastDamageSource;
    private final Map<String, MobEffectInstance> effects = new LinkedHashMap<>();
    private ItemStack mainHandItem = ItemStack.EMPTY;

    protected LivingEntity(Level level) {
        super(level);
    }

    public double getEyeY() {
        return getY() + 1.62;
    }

    /**
     * Takes off the full amount and records the source, with no armor, invulnerability time, death
     * or lower bound, so health can go below zero, which Minecraft clamps.
     */
    public void hurt(DamageSource source, float amount) {
        health -= amount;
        lastDamageSource = source;
    }

    public float getHealth() {
        return health;
    }

    public DamageSource getLastDamageSource() {
        return lastDamageSource;
    }

    /**
     * Keyed by effect id, so a new poison replaces the old one outright, where Minecraft keeps the
     * longer or stronger; durations never count down here.
     */
    public void addEffect(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    /**
     * The hand is ignored; there is one held slot.
     */
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        mainHandItem = stack;
    }

    public ItemStack getMainHandItem() {
        return mainHandItem;
    }
}
