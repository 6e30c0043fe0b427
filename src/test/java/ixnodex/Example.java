package ixnodex;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/**
 * Plays the host: loads the mod as a client does, and prints what it registered. The tests load
 * it the same way, once.
 */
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

	public static void main(final String[] args)
	{
		for (IForgeRegistry<?> registry : new IForgeRegistry<?>[]{ForgeRegistries.Keys.FLUID_TYPES, ForgeRegistries.FLUIDS, ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS})
			System.out.println(registry.getKeys().size() + " " + registry.getKeys());
		for (ResourceLocation id : ForgeRegistries.FLUIDS.getKeys())
			System.out.println(id + " layer: " + ItemBlockRenderTypes.getRenderLayer(ForgeRegistries.FLUIDS.getValue(id).m_76145_()).name());
	}
}
