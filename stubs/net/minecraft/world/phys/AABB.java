// Stand-in for Minecraft.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB
{
	private final BlockPos min, max;

	/**
	 * Corners are kept as given, whereas Minecraft sorts each axis, so swapped corners make an
	 * empty box only here.
	 */
	public AABB(BlockPos min, BlockPos max)
	{
		this.min = min;
		this.max = max;
	}

	public boolean m_82393_(double x, double y, double z)
	{
		return x >= min.m_123341_() && x < max.m_123341_() && y >= min.m_123342_() && y < max.m_123342_() && z >= min.m_123343_() && z < max.m_123343_();
	}
}
