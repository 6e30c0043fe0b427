/*
 * A bucket item for one potion fluid that remembers the potion's numeric id and adds that potion's
 * tooltip lines after the standard bucket tooltip.
 */
package ixnodex;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;

public class PotionBucketItem extends BucketItem
{
	/**
	 * One-based id that matches the fluid family's id. PotionTooltips.appendBucket adds nothing
	 * when BrewingRules.valid rejects it.
	 */
	public final int potionId;

	public PotionBucketItem(final int potionId, final Supplier<? extends Fluid> supplier, final Item.Properties properties)
	{
		super(supplier, properties);
		this.potionId = potionId;
	}

	@Override
	public void m_7373_(final ItemStack stack, @Nullable final Level level, final List<Component> tooltip, final TooltipFlag flag)
	{
		// The inherited lines come first, so the effect name and the status line follow them.
		super.m_7373_(stack, level, tooltip, flag);
		PotionTooltips.appendBucket(potionId, tooltip);
	}
}
