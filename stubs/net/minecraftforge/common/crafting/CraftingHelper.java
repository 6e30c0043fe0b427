// Stand-in for Forge: ingredient serializers by type.
package net.minecraftforge.common.crafting;

import java.util.*;

import com.google.gson.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

public final class CraftingHelper
{
	private static final Map<ResourceLocation, IIngredientSerializer<?>> INGREDIENTS = new HashMap<>();

	public static <T extends Ingredient> IIngredientSerializer<T> register(ResourceLocation key, IIngredientSerializer<T> serializer)
	{
		INGREDIENTS.put(key, serializer);
		return serializer;
	}

	public static Ingredient getIngredient(JsonElement json, boolean allowEmpty)
	{
		// Requires a type field, where Forge also accepts arrays and plain item or tag objects.
		String type = json.getAsJsonObject().get("type").getAsString();
		IIngredientSerializer<?> serializer = INGREDIENTS.get(new ResourceLocation(type));
		if (serializer == null)
			throw new JsonSyntaxException("Unknown ingredient type " + type);
		return serializer.parse(json.getAsJsonObject());
	}
}
