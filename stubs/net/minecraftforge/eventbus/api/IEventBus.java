// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus
{
	private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();

	/**
	 * Ignores priority and the cancelled flag, so every later listener still sees a cancelled
	 * event.
	 */
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> type, Consumer<T> consumer)
	{
		listeners.add(Map.entry(type, event -> consumer.accept(type.cast(event))));
	}

	public void register(Class<?> target)
	{
		for (Method method : target.getMethods())
		{
			if (method.isAnnotationPresent(SubscribeEvent.class))
				listeners.add(Map.entry(method.getParameterTypes()[0], event ->
				{
					try
					{
						method.invoke(null, event);
					}
					catch (ReflectiveOperationException e)
					{
						throw new IllegalStateException(e);
					}
				}));
		}
	}

	public boolean post(Event event)
	{
		for (var listener : List.copyOf(listeners))
		{
			if (listener.getKey().isInstance(event))
				listener.getValue().accept(event);
		}
		return event.isCanceled();
	}
}
