/*
 * Loads every mod once in a static initializer, so just touching the class, as the tests do, fills
 * all registries first. A loading failure is rethrown as IllegalStateException and so fails class
 * initialization. main then prints the size and keys of four registries and the render layer of
 * each fluid.
 */
package ixnodex;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/** Loads the mod as the host does, for the tests too, and prints what it registered. */
public final class Example
{
	static
	{
		try
		{
			FMLJavaModLoadingContext.loadMods(Dist.CLIENT);
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	public static void main(String[] args)
	{
		for (IForgeRegistry<?> registry : new IForgeRegistry<?>[]{ForgeRegistries.Keys.FLUID_TYPES, ForgeRegistries.FLUIDS, ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS})
			System.out.println(registry.getKeys().size() + " " + registry.getKeys());
		ForgeRegistries.FLUIDS.getKeys().forEach(id -> System.out.println(id + " " + ItemBlockRenderTypes.getRenderLayer(ForgeRegistries.FLUIDS.getValue(id).m_76145_())));
	}
}
