// Stand-in for Minecraft: health, effects and equipment.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity
{
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health = 20;

	public LivingEntity(EntityType<?> type, Level level)
	{
		super(type, level);
	}

	public MobEffectInstance m_21124_(MobEffect effect)
	{
		return effects.get(effect);
	}

	public boolean m_21195_(MobEffect effect)
	{
		return effects.remove(effect) != null;
	}

	public boolean m_7292_(MobEffectInstance effect)
	{
		effects.put(effect.m_19544_(), effect);
		return true;
	}

	public float m_21223_()
	{
		return health;
	}

	public void m_21153_(float health)
	{
		// Clamps to a fixed 20, where Minecraft clamps to the entity's maximum health attribute.
		this.health = Math.max(0, Math.min(20, health));
	}

	public ItemStack m_6844_(EquipmentSlot slot)
	{
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack)
	{
		equipment.put(slot, stack);
	}
}
