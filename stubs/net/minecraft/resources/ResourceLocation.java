// Stand-in for Minecraft.
package net.minecraft.resources;

public class ResourceLocation
{
	private final String namespace, path;

	public ResourceLocation(String namespace, String path)
	{
		if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9/._-]*"))
			throw new IllegalArgumentException("Bad location " + namespace + ":" + path);
		this.namespace = namespace;
		this.path = path;
	}

	public ResourceLocation(String location)
	{
		this(location.indexOf(':') > 0 ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	public static ResourceLocation m_135820_(String location)
	{
		try
		{
			return new ResourceLocation(location);
		}
		catch (IllegalArgumentException e)
		{
			return null;
		}
	}

	public String m_135827_()
	{
		return namespace;
	}

	public String m_135815_()
	{
		return path;
	}

	public String toLanguageKey(String type)
	{
		// Slashes in the path stay here; Minecraft turns them into dots.
		return type + "." + namespace + "." + path;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof ResourceLocation id && id.toString().equals(toString());
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}

	@Override
	public String toString()
	{
		return namespace + ":" + path;
	}
}
