// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect
{
	private final int instantHealth;

	public MobEffect(int instantHealth)
	{
		this.instantHealth = instantHealth;
	}

	public String m_19481_()
	{
		return ForgeRegistries.MOB_EFFECTS.getKey(this).toLanguageKey("effect");
	}

	/**
	 * Only sets health; Minecraft heals or hurts, reversed for undead.
	 */
	public void m_19461_(Entity source, Entity indirectSource, LivingEntity target, int amplifier, double strength)
	{
		target.m_21153_(target.m_21223_() + (float) ((instantHealth << amplifier) * strength));
	}
}
