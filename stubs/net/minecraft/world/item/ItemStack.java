// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public final class ItemStack
{
	public static final ItemStack f_41583_ = new ItemStack(null);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(Item item)
	{
		this.item = item;
		count = item == null ? 0 : 1;
	}

	/**
	 * Gives null for the empty stack, where Minecraft returns air.
	 */
	public Item m_41720_()
	{
		return item;
	}

	public boolean m_150930_(Item item)
	{
		return this.item == item;
	}

	public int m_41613_()
	{
		return count;
	}

	public void m_41774_(int amount)
	{
		count -= amount;
	}

	public CompoundTag m_41783_()
	{
		return tag;
	}

	public CompoundTag m_41784_()
	{
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}
}
