// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity
{
	public final List<Component> messages = new ArrayList<>();
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();

	public static class Inventory
	{
		public final List<ItemStack> f_35974_ = new ArrayList<>();
	}

	public static class Abilities
	{
		public boolean f_35937_, f_35938_ = true;
	}

	public Player(Level level)
	{
		super(null, level);
	}

	public Inventory m_150109_()
	{
		return inventory;
	}

	public Abilities m_150110_()
	{
		return abilities;
	}

	/**
	 * Ignores its three arguments and returns the flag alone, where Minecraft may still allow use
	 * because of the stack.
	 */
	public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack)
	{
		return abilities.f_35938_;
	}

	public void m_5661_(Component message, boolean actionBar)
	{
		messages.add(message);
	}
}
