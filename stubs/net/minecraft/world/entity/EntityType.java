// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public record EntityType<T extends Entity>(BiFunction<EntityType<T>, Level, T> factory)
{
	public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new);
	public static final EntityType<Creeper> f_20558_ = new EntityType<>(Creeper::new);
	public static final EntityType<Mob> f_20551_ = new EntityType<>(Mob::new);
	public static final EntityType<Zombie> f_20531_ = new EntityType<>(Zombie::new), f_20501_ = new EntityType<>(Zombie::new);
	public static final EntityType<AbstractSkeleton> f_20524_ = new EntityType<>(AbstractSkeleton::new);
	public static final EntityType<Villager> f_20492_ = new EntityType<>(Villager::new);

	public T m_20615_(Level level)
	{
		return factory.apply(this, level);
	}

	public Component m_20676_()
	{
		return Component.m_237115_(ForgeRegistries.ENTITY_TYPES.getKey(this).toLanguageKey("entity"));
	}
}
