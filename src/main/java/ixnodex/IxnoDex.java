/*
 * Builds the mod's content when Forge constructs the mod. The block and item registers and the
 * potion fluids are attached to the mod event bus first. More items are then queued, the common
 * config is registered, reaction spawns and the potion ingredient serializer are set up, and
 * spawner inspection is hooked onto the game bus. Items queued after ITEMS.register(bus) still get
 * registered, because a deferred register keeps collecting entries until the registry event fires.
 */
package ixnodex;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("ixnodex")
public final class IxnoDex
{
	/**
	 * Both registers use the ixnodex namespace, so every entry's id has the form ixnodex:<name>,
	 * the same as id() builds.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "ixnodex");
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ixnodex");
	/** What ice turns a potion block into. */
	public static final RegistryObject<Block> SEMI_SOLID = BLOCKS.register("semi_solid", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50126_)));

	public IxnoDex()
	{
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		BLOCKS.register(bus);
		ITEMS.register(bus);
		PotionFluids.register(bus);
		// Codes 0 to 3 raise power to tiers 1 to 4, codes 4 to 7 raise speed.
		for (int code = 0; code < 8; code++)
		{
			// The lambda needs an effectively final copy of the loop variable. For example, code 5
			// gives 5 < 4 false and 5 % 4 + 1 = 2, so it registers speed_upgrade_2, built with
			// upgrade 5.
			final int upgrade = code;
			ITEMS.register((code < 4 ? "power_upgrade_" : "speed_upgrade_") + (code % 4 + 1), () -> new SpawnerUpgradeItem(upgrade));
		}
		// One curio per primal element but ordo, which every curio already pays.
		for (String element : new String[]{"aer", "aqua", "ignis", "terra", "perditio"})
			ITEMS.register(element + "_potion_curio", () -> new PotionCurioItem(element));
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, BrewingConfig.SPEC);
		ReactionSpawns.register();
		CraftingHelper.register(id("potion"), PotionIngredient.SERIALIZER);
		// The false flag keeps right-click events that are already cancelled from reaching
		// inspect.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, PlayerInteractEvent.RightClickBlock.class, SpawnerUpgradeItem::inspect);
	}

	/**
	 * Used for registry lookups in the tests and for the ixnodex:potion ingredient type.
	 */
	public static ResourceLocation id(final String path)
	{
		return new ResourceLocation("ixnodex", path);
	}
}
