// Stand-in for Minecraft; placing fluids is not rebuilt.
package net.minecraft.world.item;

public class BucketItem extends Item
{
	public BucketItem(java.util.function.Supplier<? extends net.minecraft.world.level.material.Fluid> fluid, Properties properties)
	{
		super(properties);
	}
}
