// Stand-in for the tc4revival API.
package tc4revival.content;

import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import tc4revival.aspect.Aspect;

public final class WandInventory
{
	public static boolean consume(Player player, Map<Aspect, Integer> costs)
	{
		for (ItemStack stack : player.m_150109_().f_35974_)
		{
			if (stack.m_41720_() instanceof CastingWandItem && costs.entrySet().stream().allMatch(cost -> CastingWandItem.vis(stack, cost.getKey()) >= cost.getValue()))
			{
				costs.forEach((aspect, cost) -> CastingWandItem.setVis(stack, aspect, CastingWandItem.vis(stack, aspect) - cost));
				return true;
			}
		}
		return false;
	}
}
