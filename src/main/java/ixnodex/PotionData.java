package ixnodex;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

/** A potion effect by legacy id, as potion stacks store it in CustomPotionEffects. */
public record PotionData(int legacyId, int duration, int amplifier)
{
	/** Vanilla effect paths in legacy id order: index i holds id i + 1. */
	public static final String[] NAMES = {"speed", "slowness", "haste", "mining_fatigue", "strength", "instant_health", "instant_damage", "jump_boost", "nausea", "regeneration", "resistance", "fire_resistance", "water_breathing", "invisibility", "blindness", "night_vision", "hunger", "weakness", "poison", "wither", "health_boost", "absorption", "saturation"};

	/** The host's effect for this id, or null when the host has not registered it. */
	@Nullable
	public MobEffect effect()
	{
		return ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("minecraft", NAMES[this.legacyId - 1]));
	}

	public static PotionData base(final int id)
	{
		return new PotionData(id, 3600, 0);
	}

	/** The stack's first effect; empty when it has none or its id is not valid. */
	public static Optional<PotionData> read(final ItemStack stack)
	{
		CompoundTag tag = stack.m_41783_();
		if (tag == null)
			return Optional.empty();
		CompoundTag effect = tag.m_128437_("CustomPotionEffects", 10).m_128728_(0);
		int id = effect.m_128445_("Id");
		if (!BrewingRules.valid(id))
			return Optional.empty();
		return Optional.of(new PotionData(id, effect.m_128451_("Duration"), effect.m_128445_("Amplifier")));
	}

	public ItemStack potion(final boolean splash)
	{
		CompoundTag effect = new CompoundTag();
		effect.m_128344_("Id", (byte) this.legacyId);
		effect.m_128344_("Amplifier", (byte) this.amplifier);
		effect.m_128405_("Duration", this.duration);
		ListTag effects = new ListTag();
		effects.add(effect);
		ItemStack stack = new ItemStack(splash ? Items.f_42736_ : Items.f_42589_);
		stack.m_41784_().m_128365_("CustomPotionEffects", effects);
		return stack;
	}
}
