// Stand-in for Forge; sounds and physics are not rebuilt.
package net.minecraftforge.fluids;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents.SoundEvent;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;

public class FluidType
{
	private final Properties properties;

	public FluidType(Properties properties)
	{
		this.properties = properties;
	}

	public boolean canConvertToSource(FluidState state, LevelReader level, BlockPos pos)
	{
		return properties.canConvertToSource;
	}

	public int getLightLevel(FluidState state, LevelReader level, BlockPos pos)
	{
		return properties.lightLevel;
	}

	public void initializeClient(java.util.function.Consumer<IClientFluidTypeExtensions> consumer)
	{
	}

	public static final class Properties
	{
		private boolean canConvertToSource;
		private int lightLevel;

		public static Properties create()
		{
			return new Properties();
		}

		public Properties canConvertToSource(boolean canConvertToSource)
		{
			this.canConvertToSource = canConvertToSource;
			return this;
		}

		public Properties lightLevel(int lightLevel)
		{
			this.lightLevel = lightLevel;
			return this;
		}

		/**
		 * Density, viscosity, extinguishing and sounds are dropped, unlike Forge, which keeps
		 * them.
		 */
		public Properties density(int density)
		{
			return this;
		}

		public Properties viscosity(int viscosity)
		{
			return this;
		}

		public Properties canExtinguish(boolean canExtinguish)
		{
			return this;
		}

		public Properties sound(String action, SoundEvent sound)
		{
			return this;
		}
	}
}
