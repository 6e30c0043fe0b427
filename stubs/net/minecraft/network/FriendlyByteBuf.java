// Stand-in for Minecraft: a byte queue with VarInts.
package net.minecraft.network;

public class FriendlyByteBuf
{
	private final java.util.ArrayDeque<Byte> bytes = new java.util.ArrayDeque<>();

	public FriendlyByteBuf m_130130_(int value)
	{
		while ((value & -128) != 0)
		{
			bytes.add((byte) (value & 127 | 128));
			value >>>= 7;
		}
		bytes.add((byte) value);
		return this;
	}

	/**
	 * No five-byte limit, unlike Minecraft's reader.
	 */
	public int m_130242_()
	{
		int value = 0;
		for (int shift = 0;; shift += 7)
		{
			byte next = bytes.remove();
			value |= (next & 127) << shift;
			if (next >= 0)
				return value;
		}
	}
}
