// Stand-in for Minecraft; explosions are only recorded.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.sounds.SoundEvents.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelReader
{
	public final boolean f_46443_;
	public RandomSource f_46441_ = new RandomSource(0);
	public final List<Entity> entities = new ArrayList<>();
	public final List<double[]> explosions = new ArrayList<>();
	protected final List<Tick> ticks = new ArrayList<>();
	protected long gameTime;
	private final DimensionType dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, SpawnerBlockEntity> blockEntities = new HashMap<>();

	protected record Tick(long time, BlockPos pos, Block block)
	{
	}

	public record DimensionType(boolean f_63857_)
	{
	}

	public static class DifficultyInstance
	{
	}

	public enum ExplosionInteraction
	{
		BLOCK
	}

	public static class WorldBorder
	{
		public boolean m_61937_(BlockPos pos)
		{
			return Math.abs(pos.m_123341_()) < 29999984 && Math.abs(pos.m_123343_()) < 29999984;
		}
	}

	public Level(boolean clientSide, boolean ultraWarm)
	{
		f_46443_ = clientSide;
		dimension = new DimensionType(ultraWarm);
	}

	public BlockState m_8055_(BlockPos pos)
	{
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public FluidState m_6425_(BlockPos pos)
	{
		return m_8055_(pos).m_60819_();
	}

	/**
	 * Always returns true and notifies every neighbour even when the state is unchanged; Minecraft
	 * returns false when nothing changes.
	 */
	public boolean m_46597_(BlockPos at, BlockState state)
	{
		BlockPos pos = at.m_7918_(0, 0, 0);
		BlockState old = m_8055_(pos);
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		state.m_60734_().m_6807_(state, this, pos, old, false);
		for (Direction direction : Direction.values())
		{
			BlockPos next = pos.m_121945_(direction);
			m_8055_(next).m_60734_().m_6861_(m_8055_(next), this, next, state.m_60734_(), pos, false);
		}
		return true;
	}

	public void m_186460_(BlockPos pos, Block block, int delay)
	{
		// As in vanilla, a block already waiting for a tick at this position waits once.
		if (ticks.stream().noneMatch(tick -> tick.pos().equals(pos) && tick.block() == block))
			ticks.add(new Tick(gameTime + delay, pos.m_7918_(0, 0, 0), block));
	}

	/**
	 * Checks only the height range, so every column counts as loaded, unlike Minecraft's chunk
	 * check.
	 */
	public boolean m_46805_(BlockPos pos)
	{
		return pos.m_123342_() >= m_141937_() && pos.m_123342_() < 320;
	}

	public int m_141937_()
	{
		return -64;
	}

	public DimensionType m_6042_()
	{
		return dimension;
	}

	public int m_6924_(Heightmap.Types type, int x, int z)
	{
		return blocks.keySet().stream().filter(pos -> pos.m_123341_() == x && pos.m_123343_() == z).mapToInt(pos -> pos.m_123342_() + 1).max().orElse(m_141937_());
	}

	public boolean m_45527_(BlockPos pos)
	{
		return pos.m_123342_() >= m_6924_(Heightmap.Types.WORLD_SURFACE, pos.m_123341_(), pos.m_123343_());
	}

	/**
	 * Gives full light at or above the highest stored block and zero below, with no light spread
	 * as in Minecraft.
	 */
	public int m_46803_(BlockPos pos)
	{
		return m_45527_(pos) ? 15 : 0;
	}

	public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction)
	{
		explosions.add(new double[]{x, y, z, power});
	}

	public long m_46467_()
	{
		return gameTime;
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter)
	{
		return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> box.m_82393_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()) && filter.test(entity)).toList();
	}

	public WorldBorder m_6857_()
	{
		return new WorldBorder();
	}

	/**
	 * Tests only the feet block and the one above, which pass when air or holding a fluid;
	 * Minecraft tests the entity's whole bounding box.
	 */
	public boolean m_45786_(Entity entity)
	{
		BlockPos feet = new BlockPos((int) Math.floor(entity.m_20185_()), (int) Math.floor(entity.m_20186_()), (int) Math.floor(entity.m_20189_()));
		return List.of(feet, feet.m_7494_()).stream().map(this::m_8055_).allMatch(state -> state.m_60795_() || !state.m_60819_().m_76178_());
	}

	public DifficultyInstance m_6436_(BlockPos pos)
	{
		return new DifficultyInstance();
	}

	public boolean m_7967_(Entity entity)
	{
		return entities.add(entity);
	}

	public boolean m_7966_(Player player, BlockPos pos)
	{
		return m_6857_().m_61937_(pos);
	}

	public Object m_7702_(BlockPos pos)
	{
		return blockEntities.get(pos);
	}

	public void m_151523_(SpawnerBlockEntity entity)
	{
		blockEntities.put(entity.pos, entity);
	}

	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags)
	{
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch)
	{
	}
}
