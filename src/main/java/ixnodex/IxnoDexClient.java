/*
 * Sets the block render layer for every potion fluid, on the client only. When client setup fires
 * on the mod bus, it walks each family in PotionFluids.ALL and gives its source and flowing fluid
 * the same render type.
 */
package ixnodex;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "ixnodex", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class IxnoDexClient
{
	private IxnoDexClient()
	{
	}

	@SubscribeEvent
	public static void onClientSetup(final FMLClientSetupEvent event)
	{
		// The work is queued through enqueueWork instead of running directly in the event handler,
		// so the layer assignments happen later on the main thread.
		event.enqueueWork(() ->
		{
			for (PotionFluids.Family family : PotionFluids.ALL)
			{
				ItemBlockRenderTypes.setRenderLayer(family.source.get(), RenderType.m_110466_());
				ItemBlockRenderTypes.setRenderLayer(family.flowing.get(), RenderType.m_110466_());
			}
		});
	}
}
