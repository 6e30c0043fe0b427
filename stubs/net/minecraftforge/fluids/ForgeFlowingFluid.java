// Stand-in for Forge; flow is not rebuilt.
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;

public abstract class ForgeFlowingFluid extends Fluid
{
	protected ForgeFlowingFluid(Properties properties, boolean source)
	{
		super(properties.type, source);
	}

	public static class Source extends ForgeFlowingFluid
	{
		public Source(Properties properties)
		{
			super(properties, true);
		}
	}

	public static class Flowing extends ForgeFlowingFluid
	{
		public Flowing(Properties properties)
		{
			super(properties, false);
		}
	}

	public static class Properties
	{
		private final Supplier<? extends FluidType> type;

		/**
		 * Keeps only the type; the still and flowing suppliers and every later setting are
		 * dropped, unlike Forge.
		 */
		public Properties(Supplier<? extends FluidType> type, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing)
		{
			this.type = type;
		}

		public Properties bucket(Supplier<? extends Item> bucket)
		{
			return this;
		}

		public Properties block(Supplier<? extends LiquidBlock> block)
		{
			return this;
		}

		public Properties tickRate(int tickRate)
		{
			return this;
		}

		public Properties slopeFindDistance(int slopeFindDistance)
		{
			return this;
		}

		public Properties levelDecreasePerBlock(int levelDecreasePerBlock)
		{
			return this;
		}
	}
}
