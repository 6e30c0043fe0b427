// Stand-in for the thaumcraft API.
package thaumcraft.api.data;

import net.minecraft.resources.ResourceLocation;

public final class PackFields
{
	public static String id(com.google.gson.JsonObject row, String field)
	{
		ResourceLocation id = ResourceLocation.m_135820_(row.get(field).getAsString());
		if (id == null)
			throw new IllegalArgumentException(field + " is not an id");
		return id.toString();
	}
}
