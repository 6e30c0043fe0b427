// Stand-in for Minecraft.
package net.minecraft.world.item;

public final class Items
{
	public static final Item f_42446_ = plain(), f_42589_ = plain(), f_42736_ = plain(), f_42616_ = plain(), f_42047_ = plain(), f_42411_ = plain();

	private static Item plain()
	{
		return new Item(new Item.Properties());
	}
}
