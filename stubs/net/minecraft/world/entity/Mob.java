// Stand-in for Minecraft; spawn set-up and sounds are not rebuilt.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity
{
	public Mob(EntityType<?> type, Level level)
	{
		super(type, level);
	}

	public Object m_6518_(ServerLevel level, Level.DifficultyInstance difficulty, MobSpawnType reason, Object data, CompoundTag tag)
	{
		return data;
	}

	public void m_8032_()
	{
	}
}
