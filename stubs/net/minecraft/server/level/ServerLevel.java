// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level
{
	public ServerLevel(boolean ultraWarm)
	{
		super(false, ultraWarm);
	}

	/**
	 * Only game time and due block ticks run.
	 */
	public void tick()
	{
		gameTime++;
		for (Tick tick : java.util.List.copyOf(ticks))
		{
			if (tick.time() <= gameTime && ticks.remove(tick) && m_8055_(tick.pos()).m_60713_(tick.block()))
				tick.block().m_213897_(m_8055_(tick.pos()), this, tick.pos(), f_46441_);
		}
	}
}
