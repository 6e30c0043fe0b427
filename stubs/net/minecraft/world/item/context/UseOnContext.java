// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record UseOnContext(Player m_43723_, BlockPos m_8083_, Direction m_43719_)
{
	public Level m_43725_()
	{
		return m_43723_.m_9236_();
	}

	/**
	 * Always the main hand; Minecraft uses the interacting hand.
	 */
	public ItemStack m_43722_()
	{
		return m_43723_.m_6844_(EquipmentSlot.MAINHAND);
	}
}
