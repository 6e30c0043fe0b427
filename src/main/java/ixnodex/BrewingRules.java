package ixnodex;

import java.util.Set;

/** Rules by legacy potion id, and the spawner tiers, of which tier 0 is the vanilla spawner. */
public final class BrewingRules
{
	private static final Set<Integer> HARMFUL = Set.of(2, 4, 7, 9, 15, 17, 18, 19, 20);
	/** Per tier: max nearby entities, spawn count, min and max spawn delay. */
	private static final int[][] TIERS = {{6, 4, 200, 800}, {8, 5, 150, 600}, {10, 6, 100, 400}, {12, 7, 60, 200}, {16, 8, 20, 100}};

	private BrewingRules()
	{
	}

	public static boolean valid(final int id)
	{
		return id >= 1 && id <= PotionData.NAMES.length;
	}

	/** Instant health, instant damage and saturation. */
	public static boolean instant(final int id)
	{
		return id == 6 || id == 7 || id == 23;
	}

	/** True for beneficial effects, false for harmful ones and invalid ids. */
	public static boolean support(final int id)
	{
		return valid(id) && !HARMFUL.contains(id);
	}

	public static boolean enabled(final int id)
	{
		return valid(id) && PotionData.base(id).effect() != null;
	}

	/** Ticks between curio charges: 600 at amplifier 0, fewer when stronger, never under 20. */
	public static int upkeepInterval(final int amplifier)
	{
		return Math.max(20, 600 - 150 * amplifier);
	}

	public static int nearby(final int tier)
	{
		return TIERS[tier][0];
	}

	public static int spawnCount(final int tier)
	{
		return TIERS[tier][1];
	}

	public static int minDelay(final int tier)
	{
		return TIERS[tier][2];
	}

	public static int maxDelay(final int tier)
	{
		return TIERS[tier][3];
	}

	/** The highest tier whose nearby and spawn count values both are reached. */
	public static int powerTier(final int nearby, final int spawnCount)
	{
		int tier = TIERS.length - 1;
		while (tier > 0 && (nearby < nearby(tier) || spawnCount < spawnCount(tier)))
			tier--;
		return tier;
	}

	/** The highest tier whose delays both are reached. */
	public static int speedTier(final int minDelay, final int maxDelay)
	{
		int tier = TIERS.length - 1;
		while (tier > 0 && (minDelay > minDelay(tier) || maxDelay > maxDelay(tier)))
			tier--;
		return tier;
	}
}
