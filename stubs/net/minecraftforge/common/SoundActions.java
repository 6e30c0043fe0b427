// Stand-in for Forge.
package net.minecraftforge.common;

public final class SoundActions
{
	/**
	 * Strings here, not SoundAction objects.
	 */
	public static final String BUCKET_FILL = "bucket_fill", BUCKET_EMPTY = "bucket_empty";
}
