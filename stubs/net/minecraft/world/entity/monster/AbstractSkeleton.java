// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Concrete here; abstract in Minecraft.
 */
public class AbstractSkeleton extends Mob
{
	public AbstractSkeleton(EntityType<?> type, Level level)
	{
		super(type, level);
	}
}
