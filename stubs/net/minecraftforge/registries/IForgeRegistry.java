// Stand-in for Forge: entries by id, in registration order.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V>
{
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public void register(ResourceLocation key, V value)
	{
		entries.put(key, value);
	}

	public V getValue(ResourceLocation key)
	{
		// Unknown ids give null here, whereas Forge's defaulted registries return their default
		// entry.
		return entries.get(key);
	}

	public boolean containsKey(ResourceLocation key)
	{
		return entries.containsKey(key);
	}

	public ResourceLocation getKey(V value)
	{
		return entries.keySet().stream().filter(key -> entries.get(key) == value).findFirst().orElse(null);
	}

	public Set<ResourceLocation> getKeys()
	{
		return entries.keySet();
	}
}
