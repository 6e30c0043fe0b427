// Stand-in for the tc4revival API.
package tc4revival.aspect;

import java.util.*;

public final class TCAspects
{
	private static final TCAspects CATALOG = new TCAspects();
	private final Map<String, Aspect> aspects = new HashMap<>();

	private TCAspects()
	{
		for (String tag : List.of("aer", "aqua", "ignis", "terra", "ordo", "perditio"))
			aspects.put(tag, new Aspect(tag));
	}

	public static TCAspects catalog()
	{
		return CATALOG;
	}

	public Aspect require(String tag)
	{
		return Optional.ofNullable(aspects.get(tag)).orElseThrow(() -> new IllegalArgumentException("Unknown aspect " + tag));
	}
}
