/*
 * A single-stack curio that keeps a potion effect topped up on the player wearing it, paid for
 * from the wand inventory. On each server-side, non-cosmetic tick it reads the potion stored on
 * the stack and ignores instant potions. It also waits while the current effect is as strong and
 * long-lived as needed. Otherwise, at most once per 20 ticks, it consumes aspect costs through
 * WandInventory and reapplies the effect. The costs pair the curio's element aspect (100) with
 * ordo (50). The tooltip shows the stored potion.
 */
package ixnodex;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.WandInventory;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class PotionCurioItem extends Item implements ICurioItem
{
	private final String element;
	/**
	 * Two threads racing on a null value each build an equal map, so a second build only replaces
	 * it with the same contents.
	 */
	private volatile Map<Aspect, Integer> cachedCosts;

	public PotionCurioItem(final String element)
	{
		super(new Item.Properties().m_41487_(1));
		this.element = element;
	}

	private Map<Aspect, Integer> costs()
	{
		// Built lazily and cached in a volatile field.
		var costs = this.cachedCosts;
		if (costs == null)
		{
			// The catalog lookups run only on first use, so the element name is checked when the
			// curio first ticks, not when it is constructed.
			costs = Map.of(TCAspects.catalog().require(this.element), 100, TCAspects.catalog().require("ordo"), 50);
			this.cachedCosts = costs;
		}
		return costs;
	}

	@Override
	public void curioTick(final SlotContext context, final ItemStack stack)
	{
		if (context.cosmetic() || !(context.entity() instanceof Player player) || player.m_9236_().f_46443_)
			return;
		Optional<PotionData> data = PotionData.read(stack);
		if (data.isEmpty() || BrewingRules.instant(data.get().legacyId()))
			return;
		var old = player.m_21124_(data.get().effect());
		// Skip while the current effect is at least as strong and still has enough time left.
		if (old != null && old.m_19564_() >= data.get().amplifier() && (old.m_267577_() || old.m_19557_() >= 300))
			return;
		// Checked after the strength test, so a satisfied effect never costs anything, and payment
		// is attempted at most every 20th tick of the player's tick counter.
		if ((player.f_19797_ % 20) != 0)
			return;
		// When the wand inventory cannot pay, nothing changes and the next attempt comes 20 ticks
		// later.
		if (!WandInventory.consume(player, costs()))
		{
			return;
		}
		if (old != null && old.m_19564_() < data.get().amplifier())
			player.m_21195_(data.get().effect());
		// Duration is upkeepInterval(amplifier) + 300, so the 300-tick check above keeps skipping
		// for about the interval. For example, an interval of 600 gives 900 ticks, and payment
		// resumes once fewer than 300 remain.
		player.m_7292_(new MobEffectInstance(data.get().effect(), BrewingRules.upkeepInterval(data.get().amplifier()) + 300, data.get().amplifier(), true, true));
	}

	@Override
	public void m_7373_(final ItemStack stack, final Level level, final List<Component> tooltip, final TooltipFlag flags)
	{
		PotionTooltips.append(stack, tooltip);
	}
}
