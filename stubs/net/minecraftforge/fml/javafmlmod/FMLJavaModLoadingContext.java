// Stand-in for Forge's mod loader: finds and starts the mods.
package net.minecraftforge.fml.javafmlmod;

import java.io.InputStreamReader;
import java.nio.file.*;
import java.util.*;

import com.google.gson.JsonParser;

import net.minecraft.network.chat.MutableComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister.RegisterEvent;

public class FMLJavaModLoadingContext
{
	private static FMLJavaModLoadingContext current;
	private final IEventBus modEventBus = new IEventBus();

	/**
	 * Returns the last context created in loadMods, where Forge returns the active mod's own.
	 */
	public static FMLJavaModLoadingContext get()
	{
		return current;
	}

	public IEventBus getModEventBus()
	{
		return modEventBus;
	}

	public static void loadMods(Dist dist) throws Exception
	{
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<Class<?>> classes = new ArrayList<>();
		for (var url : Collections.list(loader.getResources("META-INF/mods.toml")))
		{
			Path root = Path.of(url.toURI()).resolve("../..").normalize();
			for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList())
				classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), "."), false, loader));
		}
		List<IEventBus> buses = new ArrayList<>();
		for (Class<?> type : classes)
		{
			Mod mod = type.getAnnotation(Mod.class);
			if (mod == null)
				continue;
			JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream("assets/" + mod.value() + "/lang/en_us.json"))).getAsJsonObject().entrySet().forEach(entry -> MutableComponent.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
			current = new FMLJavaModLoadingContext();
			buses.add(current.modEventBus);
			type.getConstructor().newInstance();
			for (Class<?> subscriber : classes)
			{
				Mod.EventBusSubscriber subscription = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscription != null && subscription.modid().equals(mod.value()) && Arrays.asList(subscription.value()).contains(dist))
					(subscription.bus() == Mod.EventBusSubscriber.Bus.MOD ? current.modEventBus : MinecraftForge.EVENT_BUS).register(subscriber);
			}
		}
		buses.forEach(bus -> bus.post(new RegisterEvent()));
		// Each spec gets an empty map, so every value reads as its default; Forge loads them from
		// files.
		ModLoadingContext.get().configs.forEach(spec -> spec.setConfig(new HashMap<>()));
		if (dist == Dist.CLIENT)
			buses.forEach(bus -> bus.post(new FMLClientSetupEvent()));
	}
}
