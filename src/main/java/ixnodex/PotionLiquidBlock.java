/*
 * A liquid block for one potion fluid that reacts with its surroundings on the server and applies
 * its effect to living entities inside it. Placement and neighbour changes schedule a tick for one
 * game tick later, and both scheduled and random ticks run react. React may replace the potion
 * with another block, cause an explosion, or spawn entities through ReactionSpawns.
 * BrewingRules.support splits potions into supportive and harmful, and that split decides most
 * outcomes. Contact effects fire on a fixed tick period and are applied at most once per potion,
 * entity and tick, tracked in the entity's persistent data.
 */
package ixnodex;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;

public class PotionLiquidBlock extends LiquidBlock
{
	public final int potionId;

	public PotionLiquidBlock(final PotionFluids.Family family)
	{
		super(family.source, BlockBehaviour.Properties.m_60926_(Blocks.f_49990_).m_60977_());
		this.potionId = family.id;
	}

	@Override
	public void m_6807_(final BlockState state, final Level level, final BlockPos pos, final BlockState oldState, final boolean moving)
	{
		super.m_6807_(state, level, pos, oldState, moving);
		// Scheduling happens only on the server, where the tick handlers receive the ServerLevel
		// that react needs.
		if (!level.f_46443_)
			level.m_186460_(pos, this, 1);
	}

	@Override
	public void m_6861_(final BlockState state, final Level level, final BlockPos pos, final Block block, final BlockPos neighbor, final boolean moving)
	{
		super.m_6861_(state, level, pos, block, neighbor, moving);
		if (!level.f_46443_)
			level.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(final BlockState state, final ServerLevel level, final BlockPos pos, final RandomSource random)
	{
		react(level, pos);
	}

	@Override
	public void m_213898_(final BlockState state, final ServerLevel level, final BlockPos pos, final RandomSource random)
	{
		react(level, pos);
	}

	public void react(final ServerLevel level, final BlockPos pos)
	{
		// A scheduled tick can arrive after the block was replaced, so it stops unless this block
		// is still at pos.
		if (!level.m_8055_(pos).m_60713_(this))
			return;
		if (!BrewingRules.enabled(this.potionId))
			return;
		boolean good = BrewingRules.support(this.potionId);
		// A supportive potion whose fluid passes the state check and that is in a dimension with
		// the flag set, or has a sunlit block above it, is removed and then explodes.
		if (good && level.m_6425_(pos).m_76170_() && (level.m_6042_().f_63857_() || sunlit(level, pos.m_7494_())))
		{
			level.m_46597_(pos, Blocks.f_50016_.m_49966_());
			explode(level, pos);
			return;
		}

		// Down is never checked. Neighbours are tried in this order, and the first one that
		// matches a rule ends the tick, so a north match wins over an east one.
		for (Direction direction : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST, Direction.UP})
		{
			BlockPos next = pos.m_121945_(direction);
			if (!level.m_46805_(next))
				continue;
			BlockState state = level.m_8055_(next);
			FluidState fluid = state.m_60819_();
			int other = PotionFluids.id(fluid);
			// A same-id or disabled potion neighbour has other != 0, so it matches none of the
			// rules below either and is ignored.
			if (other != this.potionId && other != 0 && BrewingRules.enabled(other))
			{
				// A supportive and a harmful potion meeting only explodes, leaving this block in
				// place.
				if (good != BrewingRules.support(other))
				{
					explode(level, pos);
					return;
				}
				// True when either potion is instant.
				boolean instant = BrewingRules.instant(this.potionId) || BrewingRules.instant(other);
				// Four results: supportive or harmful, each crossed with whether either potion is
				// instant.
				level.m_46597_(pos, (good ? (instant ? Blocks.f_49994_ : Blocks.f_49992_) : (instant ? Blocks.f_50134_ : Blocks.f_50135_)).m_49966_());
				ReactionSpawns.potionPair(level, pos, this.potionId, other);
				return;
			}
			// From here on, other == 0 means the neighbour holds no potion fluid. The rules are
			// tried in order, so a fluid in this tag never reaches the light-level rule.
			if (other == 0 && fluid.m_205070_(FluidTags.f_13132_))
			{
				if (good)
					explode(level, pos);
				else
					level.m_46597_(pos, badLavaResult().m_49966_());
				return;
			}
			// Any other non-empty fluid whose type gives light level 9 or more at that position
			// counts here.
			if (other == 0 && !fluid.m_76178_() && fluid.getFluidType().getLightLevel(fluid, level, next) >= 9)
			{
				level.m_46597_(pos, (good ? Blocks.f_50058_ : Blocks.f_50141_).m_49966_());
				if (!good)
				{
					ReactionSpawns.spawn(level, pos, EntityType.f_20558_, 1.0);
					ReactionSpawns.spawn(level, pos, EntityType.f_20551_, 1.0);
					ReactionSpawns.spawn(level, pos, EntityType.f_20558_, 0.8);
					ReactionSpawns.spawn(level, pos, EntityType.f_20551_, 0.8);
				}
				return;
			}
			// Flammability is checked on two faces of the neighbour, and only when that neighbour
			// also holds a non-empty fluid.
			if (other == 0 && !fluid.m_76178_() && (state.isFlammable(level, next, Direction.UP) || state.isFlammable(level, next, direction.m_122424_())))
			{
				if (good)
					explode(level, pos);
				else
				{
					level.m_46597_(pos, Blocks.f_50353_.m_49966_());
					ReactionSpawns.spawn(level, pos, EntityType.f_20531_, 1.0);
					ReactionSpawns.spawn(level, pos, EntityType.f_20524_, 1.0);
					ReactionSpawns.spawn(level, pos, EntityType.f_20531_, 0.8);
					ReactionSpawns.spawn(level, pos, EntityType.f_20524_, 0.8);
				}
				return;
			}
			if (other == 0 && fluid.m_205070_(FluidTags.f_13131_))
			{
				level.m_46597_(pos, (good ? Blocks.f_50195_ : Blocks.f_50129_).m_49966_());
				return;
			}
			// This rule and the next test the neighbour block itself, not its fluid. A harmful
			// potion falls through this rule.
			if (other == 0 && state.m_60713_(Blocks.f_50083_) && good)
			{
				explode(level, pos);
				return;
			}
			if (other == 0 && state.m_60713_(Blocks.f_50126_))
			{
				level.m_46597_(pos, IxnoDex.SEMI_SOLID.get().m_49966_());
				return;
			}
		}
	}

	private static boolean sunlit(final ServerLevel level, final BlockPos pos)
	{
		// Needs sky access and a light value of exactly 15. It then scans from pos up to the
		// world-surface height and fails on any block whose light-blocking value is above 0.
		if (!level.m_45527_(pos) || level.m_46803_(pos) != 15)
			return false;
		int height = level.m_6924_(Heightmap.Types.WORLD_SURFACE, pos.m_123341_(), pos.m_123343_());
		var blockPos = pos.m_122032_();
		for (int y = pos.m_123342_(); y < height; y++)
		{
			blockPos.m_142448_(y);
			if (level.m_8055_(blockPos).m_60739_(level, blockPos) > 0)
				return false;
		}
		return true;
	}

	static Block badLavaResult()
	{
		// Block left behind when a harmful potion meets lava.
		return Blocks.f_50062_;
	}

	private void explode(final ServerLevel level, final BlockPos pos)
	{
		// With explosions off in the config, nothing happens here, but the sunlit branch has
		// already removed the potion block.
		if (BrewingConfig.EXPLOSIONS.get())
			level.m_254849_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), BrewingConfig.POWER.get(), Level.ExplosionInteraction.BLOCK);
	}

	@Override
	public void m_7892_(final BlockState state, final Level level, final BlockPos pos, final Entity entity)
	{
		super.m_7892_(state, level, pos, entity);
		if (!level.f_46443_ && entity instanceof LivingEntity living)
		{
			if (!BrewingRules.enabled(this.potionId))
				return;
			// Instant potions fire every 60 ticks and others every 20. For example, at game time
			// 120 both periods match, but at 140 only the 20-tick one does.
			int period = BrewingRules.instant(this.potionId) ? 60 : 20;
			// Apply only on every period-th game tick, at most once per tick per entity.
			if ((level.m_46467_() % period) != 0L)
				return;
			CompoundTag data = living.getPersistentData();
			String key = "ixnodex:contact_" + this.potionId;
			// The key includes the potion id, so different potions touching the same entity in one
			// tick each still apply once.
			if (!data.m_128441_(key) || data.m_128454_(key) != level.m_46467_())
			{
				data.m_128356_(key, level.m_46467_());
				MobEffect effect = PotionData.base(this.potionId).effect();
				// Instant effects are applied on the spot with no source entity. Others add a
				// 100-tick instance.
				if (BrewingRules.instant(this.potionId))
					effect.m_19461_(null, null, living, 0, 1.0);
				else
					living.m_7292_(new MobEffectInstance(effect, 100));
				// Potion id 7 touching a villager has a 5% chance, on each application, to drop
				// the item at the block.
				if (this.potionId == 7 && living instanceof Villager && level.f_46441_.m_188500_() < 0.05)
					m_49840_(level, pos, new ItemStack(Items.f_42616_));
			}
		}
	}
}
