// Stand-in for Minecraft, with Forge's extensions.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.crafting.IIngredientSerializer;

/**
 * Abstract with abstract methods, unlike Minecraft's concrete class.
 */
public abstract class Ingredient implements java.util.function.Predicate<ItemStack>
{
	public abstract ItemStack[] m_43908_();

	public abstract boolean m_43947_();

	public abstract com.google.gson.JsonElement m_43942_();

	public abstract boolean isSimple();

	public abstract IIngredientSerializer<? extends Ingredient> getSerializer();
}
