// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import java.util.function.Supplier;

import net.minecraftforge.fluids.FluidType;

public class Fluid
{
	final boolean source;
	private final Supplier<? extends FluidType> type;

	public Fluid(Supplier<? extends FluidType> type, boolean source)
	{
		this.type = type;
		this.source = source;
	}

	public FluidType getFluidType()
	{
		return type.get();
	}

	public FluidState m_76145_()
	{
		return new FluidState(this);
	}
}
