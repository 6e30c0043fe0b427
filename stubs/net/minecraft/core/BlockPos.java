// Stand-in for Minecraft.
package net.minecraft.core;

public class BlockPos
{
	protected int x, y, z;

	public BlockPos(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int m_123341_()
	{
		return x;
	}

	public int m_123342_()
	{
		return y;
	}

	public int m_123343_()
	{
		return z;
	}

	public BlockPos m_7918_(int dx, int dy, int dz)
	{
		// Always builds a new position, unlike Minecraft, which returns this one for an all-zero
		// offset.
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos m_121945_(Direction direction)
	{
		return m_7918_(direction.x, direction.y, direction.z);
	}

	public BlockPos m_7494_()
	{
		return m_121945_(Direction.UP);
	}

	public MutableBlockPos m_122032_()
	{
		return new MutableBlockPos(x, y, z);
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof BlockPos pos && pos.x == x && pos.y == y && pos.z == z;
	}

	@Override
	public int hashCode()
	{
		return (y + z * 31) * 31 + x;
	}

	public static class MutableBlockPos extends BlockPos
	{
		public MutableBlockPos(int x, int y, int z)
		{
			super(x, y, z);
		}

		public MutableBlockPos m_142448_(int y)
		{
			this.y = y;
			return this;
		}
	}
}
