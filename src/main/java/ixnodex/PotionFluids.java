/*
 * Creates one fluid family for each entry of PotionData.NAMES: a fluid type, a source and a
 * flowing fluid, a liquid block and a bucket. All are built in the static initializer and kept in
 * ALL in id order. Fluid types and fluids go into this class's deferred registers, which
 * register(bus) attaches to the mod event bus. Blocks and buckets go into IxnoDex's registers. The
 * parts refer to one another through RegistryObject suppliers, so they resolve only after
 * registration. id(FluidState) maps a placed fluid back to its family id, or 0 when none matches.
 */
package ixnodex;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class PotionFluids
{
	private static final DeferredRegister<FluidType> TYPES = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "ixnodex");
	private static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "ixnodex");
	/**
	 * Entry i holds the family with id i + 1, because ids start at 1.
	 */
	public static final List<Family> ALL = new ArrayList<>();

	public static final class Family
	{
		public final int id;
		public final RegistryObject<FluidType> type;
		public final RegistryObject<ForgeFlowingFluid.Source> source;
		public final RegistryObject<ForgeFlowingFluid.Flowing> flowing;
		public final RegistryObject<Block> block;
		public final RegistryObject<Item> bucket;

		Family(final int id)
		{
			this.id = id;
			// Ids are one-based, so id 1 uses NAMES[0]. An id outside 1..NAMES.length throws.
			String name = PotionData.NAMES[id - 1];
			this.type = TYPES.register(name, () -> new FluidType(fluidTypeProperties())
			{
				@Override
				public boolean canConvertToSource(final FluidState state, final LevelReader level, final BlockPos pos)
				{
					// Read at call time; infinite until the config is loaded.
					return BrewingConfig.SPEC.isLoaded() ? BrewingConfig.INFINITE.get() : true;
				}

				@Override
				public void initializeClient(final Consumer<IClientFluidTypeExtensions> consumer)
				{
					consumer.accept(new IClientFluidTypeExtensions()
					{
						@Override
						public ResourceLocation getStillTexture()
						{
							// Texture paths embed the numeric id, so family 3 uses potion3_still
							// and potion3_flow.
							return IxnoDex.id("block/potion" + id + "_still");
						}

						@Override
						public ResourceLocation getFlowingTexture()
						{
							return IxnoDex.id("block/potion" + id + "_flow");
						}
					});
				}
			});
			this.source = FLUIDS.register(name, () -> new ForgeFlowingFluid.Source(properties()));
			this.flowing = FLUIDS.register("flowing_" + name, () -> new ForgeFlowingFluid.Flowing(properties()));
			// The block and bucket go into IxnoDex's registers, which register(bus) here
			// does not fire.
			this.block = IxnoDex.BLOCKS.register(name, () -> new PotionLiquidBlock(this));
			this.bucket = IxnoDex.ITEMS.register(name + "_bucket", () -> new PotionBucketItem(id, this.source, new Item.Properties().m_41487_(1).m_41495_(Items.f_42446_)));
		}

		private ForgeFlowingFluid.Properties properties()
		{
			// A fresh Properties object is built for each call; the Source and Flowing suppliers
			// each call it. The block supplier casts because Family.block is typed as a plain
			// Block.
			return new ForgeFlowingFluid.Properties(this.type, this.source, this.flowing).bucket(this.bucket).block(() -> (LiquidBlock) this.block.get()).tickRate(5).slopeFindDistance(4).levelDecreasePerBlock(1);
		}
	}

	static FluidType.Properties fluidTypeProperties()
	{
		return FluidType.Properties.create().density(800).viscosity(1000).canConvertToSource(true).canExtinguish(true).sound(SoundActions.BUCKET_FILL, SoundEvents.f_11781_).sound(SoundActions.BUCKET_EMPTY, SoundEvents.f_11778_);
	}

	/**
	 * Class loading runs this before any static method, including register(bus), so every family
	 * is queued in the deferred registers before they are attached.
	 */
	static
	{
		for (int i = 1; i <= PotionData.NAMES.length; i++)
			ALL.add(new Family(i));
	}

	public static void register(final IEventBus bus)
	{
		TYPES.register(bus);
		FLUIDS.register(bus);
	}

	public static Family family(final int id)
	{
		// Has no bounds check, so id 0 or an id above ALL.size() throws IndexOutOfBoundsException.
		return ALL.get(id - 1);
	}

	public static int id(final FluidState fluidState)
	{
		// A linear scan that calls get() on each fluid, so it needs registration to have finished.
		// The first family whose source or flowing fluid matches wins.
		for (Family family : ALL)
		{
			if (fluidState.m_192917_(family.source.get()) || fluidState.m_192917_(family.flowing.get()))
				return family.id;
		}
		return 0;
	}
}
