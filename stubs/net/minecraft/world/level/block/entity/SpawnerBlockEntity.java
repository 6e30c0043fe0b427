// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnerBlockEntity
{
	private static final String[] FIELDS = {"Delay", "MinSpawnDelay", "MaxSpawnDelay", "SpawnCount", "MaxNearbyEntities", "RequiredPlayerRange", "SpawnRange"};
	public final BlockPos pos;
	private final BlockState state;
	private final short[] values = {20, 200, 800, 4, 6, 16, 4};
	private String entity = "minecraft:pig";

	public SpawnerBlockEntity(BlockPos pos, BlockState state)
	{
		this.pos = pos;
		this.state = state;
	}

	public BlockState m_58900_()
	{
		return state;
	}

	public void m_6596_()
	{
	}

	public CompoundTag m_187482_()
	{
		CompoundTag tag = new CompoundTag(), spawnData = new CompoundTag(), entity = new CompoundTag();
		for (int i = 0; i < FIELDS.length; i++)
			tag.m_128376_(FIELDS[i], values[i]);
		entity.m_128359_("id", this.entity);
		spawnData.m_128365_("entity", entity);
		tag.m_128365_("SpawnData", spawnData);
		return tag;
	}

	public void m_142466_(CompoundTag tag)
	{
		// Reads all seven fields without checking for them, where Minecraft skips absent optional
		// keys and keeps their values.
		for (int i = 0; i < FIELDS.length; i++)
			values[i] = tag.m_128448_(FIELDS[i]);
		entity = tag.m_128469_("SpawnData").m_128469_("entity").m_128461_("id");
	}
}
