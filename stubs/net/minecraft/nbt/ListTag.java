// Stand-in for Minecraft.
package net.minecraft.nbt;

public class ListTag extends java.util.ArrayList<Object>
{
	public CompoundTag m_128728_(int index)
	{
		// A negative index throws here, where Minecraft gives an empty tag.
		return index < size() && get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
	}
}
