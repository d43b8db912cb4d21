// Stands in for Minecraft's entity types.
package net.minecraft.world.entity;

import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;

public class EntityTypes {
    public static final EntityType<ThrowableItemProjectile> SNOWBALL = new EntityType<>();
}
