// Stand-in for Forge: a player using its main hand on a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent
{
	public static class RightClickBlock extends Event
	{
		public InteractionResult cancellationResult = InteractionResult.PASS;
		private final Player player;
		private final BlockPos pos;

		public RightClickBlock(Player player, BlockPos pos)
		{
			this.player = player;
			this.pos = pos;
		}

		public Player getEntity()
		{
			return player;
		}

		public Level getLevel()
		{
			return player.m_9236_();
		}

		public BlockPos getPos()
		{
			return pos;
		}

		/**
		 * Always the main hand; Forge's event carries the hand used.
		 */
		public ItemStack getItemStack()
		{
			return player.m_6844_(EquipmentSlot.MAINHAND);
		}

		public void setCancellationResult(InteractionResult result)
		{
			cancellationResult = result;
		}
	}
}
