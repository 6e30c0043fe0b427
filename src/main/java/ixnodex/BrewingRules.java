package ixnodex;

import java.util.Set;

/**
 * Rules by legacy potion id, and the spawner tiers. Tier 0 is the vanilla spawner; each higher
 * tier allows more nearby mobs, spawns more at once and waits less.
 */
public final class BrewingRules
{
	private static final Set<Integer> HARMFUL = Set.of(2, 4, 7, 9, 15, 17, 18, 19, 20);
	private static final int[] NEARBY = {6, 8, 10, 12, 16};
	private static final int[] SPAWN_COUNT = {4, 5, 6, 7, 8};
	private static final int[] MIN_DELAY = {200, 150, 100, 60, 20};
	private static final int[] MAX_DELAY = {800, 600, 400, 200, 100};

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

	/**
	 * Ticks between curio charges: 600 at amplifier 0, less for stronger effects, never below the
	 * 20-tick charge period.
	 */
	public static int upkeepInterval(final int amplifier)
	{
		return Math.max(20, 600 - 150 * amplifier);
	}

	public static int nearby(final int tier)
	{
		return NEARBY[tier];
	}

	public static int spawnCount(final int tier)
	{
		return SPAWN_COUNT[tier];
	}

	public static int minDelay(final int tier)
	{
		return MIN_DELAY[tier];
	}

	public static int maxDelay(final int tier)
	{
		return MAX_DELAY[tier];
	}

	/** The highest tier whose nearby and spawn count values both are reached. */
	public static int powerTier(final int nearby, final int spawnCount)
	{
		int tier = NEARBY.length - 1;
		while (tier > 0 && (nearby < NEARBY[tier] || spawnCount < SPAWN_COUNT[tier]))
			tier--;
		return tier;
	}

	/** The highest tier whose delays both are reached. */
	public static int speedTier(final int minDelay, final int maxDelay)
	{
		int tier = MIN_DELAY.length - 1;
		while (tier > 0 && (minDelay > MIN_DELAY[tier] || maxDelay > MAX_DELAY[tier]))
			tier--;
		return tier;
	}
}
