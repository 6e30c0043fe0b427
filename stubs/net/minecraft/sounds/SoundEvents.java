// Stand-in for Minecraft.
package net.minecraft.sounds;

public final class SoundEvents
{
	public static class SoundEvent
	{
	}

	public static final SoundEvent f_11781_ = new SoundEvent(), f_11778_ = new SoundEvent(), f_11871_ = new SoundEvent();
}
