// Stand-in for Forge.
package net.minecraftforge.common.crafting;

public abstract class AbstractIngredient extends net.minecraft.world.item.crafting.Ingredient
{
}
