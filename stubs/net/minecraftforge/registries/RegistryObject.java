// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements java.util.function.Supplier<T>
{
	final ResourceLocation id;
	T value;

	RegistryObject(ResourceLocation id)
	{
		this.id = id;
	}

	@Override
	public T get()
	{
		return Objects.requireNonNull(value, () -> "Registry Object not present: " + id);
	}
}
