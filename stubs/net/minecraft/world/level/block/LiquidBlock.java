// Stand-in for Minecraft; fluid flow is not rebuilt.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;

public class LiquidBlock extends Block
{
	private final Supplier<? extends Fluid> fluid;

	public LiquidBlock(Supplier<? extends Fluid> fluid, Properties properties)
	{
		super(properties);
		this.fluid = fluid;
	}

	/**
	 * Ignores the state's level, giving one fluid state.
	 */
	@Override
	public FluidState m_5888_(BlockState state)
	{
		return fluid.get().m_76145_();
	}
}
