// Stand-in for Minecraft.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.level.material.*;

public final class FluidTags
{
	public record TagKey<T>(Set<T> values)
	{
	}

	public static final TagKey<Fluid> f_13131_ = new TagKey<>(Set.of(Fluids.f_76193_)), f_13132_ = new TagKey<>(Set.of(Fluids.f_76195_));
}
