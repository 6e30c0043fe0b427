// Stand-in for Minecraft: one state per block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.FluidState;

public record BlockState(Block m_60734_)
{
	public boolean m_60713_(Block block)
	{
		return m_60734_ == block;
	}

	public boolean m_60795_()
	{
		return m_60734_ == Blocks.f_50016_;
	}

	public FluidState m_60819_()
	{
		return m_60734_.m_5888_(this);
	}

	public int m_60739_(LevelReader level, BlockPos pos)
	{
		// Any non-air block blocks all light, unlike Minecraft.
		return m_60795_() ? 0 : 15;
	}

	public boolean isFlammable(LevelReader level, BlockPos pos, Direction face)
	{
		return m_60734_.isFlammable(this, level, pos, face);
	}
}
