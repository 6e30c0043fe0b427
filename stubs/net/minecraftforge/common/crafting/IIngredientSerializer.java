// Stand-in for Forge.
package net.minecraftforge.common.crafting;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.crafting.Ingredient;

public interface IIngredientSerializer<T extends Ingredient>
{
	T parse(FriendlyByteBuf buffer);

	T parse(com.google.gson.JsonObject json);

	void write(FriendlyByteBuf buffer, T ingredient);
}
