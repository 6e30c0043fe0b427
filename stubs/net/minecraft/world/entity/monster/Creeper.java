// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Creeper extends Mob
{
	private boolean powered;

	public Creeper(EntityType<?> type, Level level)
	{
		super(type, level);
	}

	/**
	 * Writes only powered; Minecraft's creeper also writes its fuse and explosion radius.
	 */
	@Override
	protected void m_7380_(CompoundTag tag)
	{
		tag.m_128379_("powered", powered);
	}

	@Override
	protected void m_7378_(CompoundTag tag)
	{
		powered = tag.m_128471_("powered");
	}
}
