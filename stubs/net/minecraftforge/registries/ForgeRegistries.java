// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public final class ForgeRegistries
{
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
	public static final IForgeRegistry<Fluid> FLUIDS = new IForgeRegistry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>();
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new IForgeRegistry<>();

	public static final class Keys
	{
		/**
		 * This is a registry here, whereas Forge's Keys holds registry keys.
		 */
		public static final IForgeRegistry<net.minecraftforge.fluids.FluidType> FLUID_TYPES = new IForgeRegistry<>();
	}

	/**
	 * Only these six entity types and twenty-three effects exist, under default-namespace ids,
	 * whereas Forge's registries hold every vanilla entry.
	 */
	static
	{
		Map.of("creeper", EntityType.f_20558_, "blaze", EntityType.f_20551_, "zombified_piglin", EntityType.f_20531_, "skeleton", EntityType.f_20524_, "zombie", EntityType.f_20501_, "villager", EntityType.f_20492_).forEach((name, type) -> ENTITY_TYPES.register(new ResourceLocation(name), type));
		for (String name : "speed slowness haste mining_fatigue strength instant_health instant_damage jump_boost nausea regeneration resistance fire_resistance water_breathing invisibility blindness night_vision hunger weakness poison wither health_boost absorption saturation".split(" "))
			MOB_EFFECTS.register(new ResourceLocation(name), new MobEffect(name.equals("instant_health") ? 4 : name.equals("instant_damage") ? -6 : 0));
	}
}
