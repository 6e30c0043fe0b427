// Stand-in for the Curios API.
package top.theillusivec4.curios.api.type.capability;

public interface ICurioItem
{
	default void curioTick(top.theillusivec4.curios.api.SlotContext context, net.minecraft.world.item.ItemStack stack)
	{
	}
}
