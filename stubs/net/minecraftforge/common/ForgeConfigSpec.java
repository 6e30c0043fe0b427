// Stand-in for Forge.
package net.minecraftforge.common;

import java.util.Map;

public class ForgeConfigSpec
{
	private Map<String, Object> config;

	public boolean isLoaded()
	{
		return config != null;
	}

	public void setConfig(Map<String, Object> config)
	{
		this.config = config;
	}

	public static class Builder
	{
		private final ForgeConfigSpec spec = new ForgeConfigSpec();

		public <T> ConfigValue<T> define(String path, T defaultValue)
		{
			return new ConfigValue<>(spec, path, defaultValue);
		}

		public ForgeConfigSpec build()
		{
			return spec;
		}
	}

	public record ConfigValue<T>(ForgeConfigSpec spec, String path, T defaultValue)
	{
		public T get()
		{
			if (!spec.isLoaded())
				throw new IllegalStateException("Config not loaded");
			// Returns stored values unchecked; Forge corrects invalid ones to the default.
			return (T) spec.config.getOrDefault(path, defaultValue);
		}

		public void set(T value)
		{
			spec.config.put(path, value);
		}
	}
}
