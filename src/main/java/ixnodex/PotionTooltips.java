/*
 * Builds tooltip lines for potion items and potion buckets. An item shows its stored effect's name
 * with a level suffix, or an empty-potion line when no data can be read. A bucket shows the effect
 * name plus a supportive or harmful status line, and an invalid id adds nothing.
 */
package ixnodex;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** Tooltip lines for potion items and potion buckets. */
public final class PotionTooltips
{
	private PotionTooltips()
	{
	}

	public static void append(final ItemStack stack, final List<Component> tooltip)
	{
		PotionData.read(stack).ifPresentOrElse(data ->
		{
			MutableComponent text = Component.m_237115_(data.effect().m_19481_());
			// Amplifier 0 adds no suffix, and amplifier 1 appends level 2, because displayed
			// levels are one higher than the amplifier.
			if (data.amplifier() > 0)
				text.m_130946_(" ").m_7220_(Component.m_237115_("enchantment.level." + (data.amplifier() + 1)));
			tooltip.add(text);
		}, () -> tooltip.add(Component.m_237115_("ixnodex.empty_potion")));
	}

	public static void appendBucket(final int potionId, final List<Component> tooltip)
	{
		if (!BrewingRules.valid(potionId))
			return;
		String key = "effect.minecraft." + PotionData.NAMES[potionId - 1];
		// Falls back to the effect.minecraft. key built from NAMES when the registry or the effect
		// is null.
		if (ForgeRegistries.MOB_EFFECTS != null)
		{
			MobEffect effect = PotionData.base(potionId).effect();
			if (effect != null)
				key = effect.m_19481_();
		}
		tooltip.add(Component.m_237115_(key));
		tooltip.add(Component.m_237115_(BrewingRules.support(potionId) ? "ixnodex.bucket.good_status" : "ixnodex.bucket.bad_status"));
	}
}
