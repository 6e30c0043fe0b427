// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import java.util.*;

import net.minecraft.world.level.material.*;

public final class ItemBlockRenderTypes
{
	private static final Map<Fluid, RenderType> FLUIDS = new HashMap<>();

	public static void setRenderLayer(Fluid fluid, RenderType type)
	{
		FLUIDS.put(fluid, type);
	}

	public static RenderType getRenderLayer(FluidState state)
	{
		return FLUIDS.getOrDefault(state.fluid(), new RenderType("solid"));
	}
}
