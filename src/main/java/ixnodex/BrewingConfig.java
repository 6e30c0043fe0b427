package ixnodex;

import net.minecraftforge.common.ForgeConfigSpec;

public final class BrewingConfig
{
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/** Whether potion fluids make new sources as water does. */
	public static final ForgeConfigSpec.ConfigValue<Boolean> INFINITE = BUILDER.define("infinite", true);
	public static final ForgeConfigSpec.ConfigValue<Boolean> SPAWNS = BUILDER.define("reactionSpawns", true);
	public static final ForgeConfigSpec.ConfigValue<Boolean> EXPLOSIONS = BUILDER.define("explosions", true);
	public static final ForgeConfigSpec.ConfigValue<Float> POWER = BUILDER.define("explosionPower", 2.0f);
	/** Whether sneaking with a wand on a spawner lists every field. */
	public static final ForgeConfigSpec.ConfigValue<Boolean> DETAILS = BUILDER.define("spawnerDetails", true);
	public static final ForgeConfigSpec SPEC = BUILDER.build();

	private BrewingConfig()
	{
	}
}
