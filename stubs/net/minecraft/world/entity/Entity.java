// Stand-in for Minecraft; no physics.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class Entity
{
	public int f_19797_;
	private final EntityType<?> type;
	private final Level level;
	private final CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private boolean shiftKeyDown;

	public Entity(EntityType<?> type, Level level)
	{
		this.type = type;
		this.level = level;
	}

	public EntityType<?> m_6095_()
	{
		return type;
	}

	public Level m_9236_()
	{
		return level;
	}

	public double m_20185_()
	{
		return x;
	}

	public double m_20186_()
	{
		return y;
	}

	public double m_20189_()
	{
		return z;
	}

	public void m_6027_(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Rotations are ignored in this stub.
	 */
	public void m_7678_(double x, double y, double z, float yRot, float xRot)
	{
		m_6027_(x, y, z);
	}

	public boolean m_6144_()
	{
		return shiftKeyDown;
	}

	public void m_20260_(boolean shiftKeyDown)
	{
		this.shiftKeyDown = shiftKeyDown;
	}

	public CompoundTag getPersistentData()
	{
		return persistentData;
	}

	/**
	 * Only subclass data is written; Minecraft also saves position, motion and more.
	 */
	public CompoundTag m_20240_(CompoundTag tag)
	{
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag)
	{
		m_7378_(tag);
	}

	protected void m_7380_(CompoundTag tag)
	{
	}

	protected void m_7378_(CompoundTag tag)
	{
	}
}
