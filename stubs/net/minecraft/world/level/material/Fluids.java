// Stand-in for Minecraft, with Forge's fluid types.
package net.minecraft.world.level.material;

import net.minecraftforge.fluids.FluidType;

public final class Fluids
{
	public static final Fluid f_76191_ = fluid(FluidType.Properties.create(), false), f_76193_ = fluid(FluidType.Properties.create().canConvertToSource(true), true), f_76195_ = fluid(FluidType.Properties.create().lightLevel(15), true);

	private static Fluid fluid(FluidType.Properties properties, boolean source)
	{
		FluidType type = new FluidType(properties);
		return new Fluid(() -> type, source);
	}
}
