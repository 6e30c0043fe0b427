// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags.TagKey;
import net.minecraftforge.fluids.FluidType;

public record FluidState(Fluid fluid)
{
	public boolean m_192917_(Fluid other)
	{
		return fluid == other;
	}

	public boolean m_76170_()
	{
		return fluid.source;
	}

	public boolean m_205070_(TagKey<Fluid> tag)
	{
		return tag.values().contains(fluid);
	}

	public boolean m_76178_()
	{
		return fluid == Fluids.f_76191_;
	}

	public FluidType getFluidType()
	{
		return fluid.getFluidType();
	}
}
