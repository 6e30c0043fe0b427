// Stand-in for the tc4revival API.
package tc4revival.content;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.*;
import tc4revival.aspect.Aspect;

public class CastingWandItem extends Item
{
	public CastingWandItem()
	{
		super(new Item.Properties().m_41487_(1));
	}

	public static int vis(ItemStack stack, Aspect aspect)
	{
		return stack.m_41784_().m_128469_("vis").m_128451_(aspect.tag());
	}

	public static void setVis(ItemStack stack, Aspect aspect, int amount)
	{
		CompoundTag vis = stack.m_41784_().m_128469_("vis");
		vis.m_128405_(aspect.tag(), amount);
		stack.m_41784_().m_128365_("vis", vis);
	}
}
