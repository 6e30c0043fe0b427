// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public final class Blocks
{
	/**
	 * Every plain block keeps default behaviour, so none is flammable or holds a fluid.
	 */
	public static final Block f_50016_ = plain(), f_50083_ = plain(), f_50126_ = plain(), f_50069_ = plain(), f_50085_ = plain(), f_49994_ = plain(), f_49992_ = plain(), f_50134_ = plain(), f_50135_ = plain(), f_50058_ = plain(), f_50141_ = plain(), f_50353_ = plain(), f_50195_ = plain(), f_50129_ = plain(), f_50062_ = plain();
	public static final Block f_49990_ = new LiquidBlock(() -> Fluids.f_76193_, new Properties()), f_49991_ = new LiquidBlock(() -> Fluids.f_76195_, new Properties());

	private static Block plain()
	{
		return new Block(new Properties());
	}
}
