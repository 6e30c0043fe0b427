// Stand-in for Minecraft: the hooks that the host calls.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class Block extends BlockBehaviour
{
	private final BlockState defaultState = new BlockState(this);

	public Block(Properties properties)
	{
	}

	public BlockState m_49966_()
	{
		return defaultState;
	}

	public FluidState m_5888_(BlockState state)
	{
		return Fluids.f_76191_.m_76145_();
	}

	public boolean isFlammable(BlockState state, LevelReader level, BlockPos pos, Direction face)
	{
		return false;
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving)
	{
	}

	public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos neighbor, boolean moving)
	{
	}

	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random)
	{
	}

	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random)
	{
	}

	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity)
	{
	}

	public static void m_49840_(Level level, BlockPos pos, ItemStack stack)
	{
		// Drops at the block's centre with no random offset, and skips Minecraft's client-side,
		// empty-stack and game-rule checks.
		level.m_7967_(new ItemEntity(level, pos, stack));
	}
}
