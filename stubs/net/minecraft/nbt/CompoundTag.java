// Stand-in for Minecraft, with the vanilla tag type ids.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag
{
	private static final List<Class<?>> TYPES = List.of(Void.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class, byte[].class, String.class, ListTag.class, CompoundTag.class);
	private final Map<String, Object> tags = new HashMap<>();

	public boolean m_128441_(String key)
	{
		return tags.containsKey(key);
	}

	public boolean m_128425_(String key, int type)
	{
		int own = tags.containsKey(key) ? TYPES.indexOf(tags.get(key).getClass()) : 0;
		return own == type || (type == 99 && own >= 1 && own <= 6);
	}

	private Number number(String key)
	{
		return m_128425_(key, 99) ? (Number) tags.get(key) : 0;
	}

	public byte m_128445_(String key)
	{
		return number(key).byteValue();
	}

	public short m_128448_(String key)
	{
		return number(key).shortValue();
	}

	public int m_128451_(String key)
	{
		return number(key).intValue();
	}

	public long m_128454_(String key)
	{
		return number(key).longValue();
	}

	public boolean m_128471_(String key)
	{
		return m_128445_(key) != 0;
	}

	public String m_128461_(String key)
	{
		return m_128425_(key, 8) ? (String) tags.get(key) : "";
	}

	public CompoundTag m_128469_(String key)
	{
		return m_128425_(key, 10) ? (CompoundTag) tags.get(key) : new CompoundTag();
	}

	/**
	 * The element type is ignored in this stub; Minecraft returns an empty list when a non-empty
	 * list holds another tag type.
	 */
	public ListTag m_128437_(String key, int elementType)
	{
		return m_128425_(key, 9) ? (ListTag) tags.get(key) : new ListTag();
	}

	public void m_128365_(String key, Object tag)
	{
		tags.put(key, tag);
	}

	public void m_128344_(String key, byte value)
	{
		tags.put(key, value);
	}

	public void m_128376_(String key, short value)
	{
		tags.put(key, value);
	}

	public void m_128405_(String key, int value)
	{
		tags.put(key, value);
	}

	public void m_128356_(String key, long value)
	{
		tags.put(key, value);
	}

	public void m_128379_(String key, boolean value)
	{
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public void m_128359_(String key, String value)
	{
		tags.put(key, value);
	}
}
