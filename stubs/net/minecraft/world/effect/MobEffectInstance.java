// Stand-in for Minecraft.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect m_19544_, int m_19557_, int m_19564_)
{
	public MobEffectInstance(MobEffect effect, int duration)
	{
		this(effect, duration, 0);
	}

	/**
	 * Ambient and visible flags are dropped here.
	 */
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible)
	{
		this(effect, duration, amplifier);
	}

	public boolean m_267577_()
	{
		return m_19557_ == -1;
	}
}
