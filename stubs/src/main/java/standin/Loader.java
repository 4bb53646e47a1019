// Stand-in for Forge's mod loader: finds the mod (META-INF/mods.toml), its @Mod class and its @Mod.EventBusSubscriber
// classes, puts those on the MOD or FORGE bus (Dist.CLIENT ones only on a client) and posts the loading events in
// Forge's order: registries, capabilities, common setup, attributes, the client's models and renderers.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

import standin.client.StandinClient;

public class Loader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static Loader loaded;

	private final String modId;
	private final List<Class<?>> classes;
	private Object modInstance;
	private boolean clientLoaded;

	private Loader(String modId, List<Class<?>> classes) {
		this.modId = modId;
		this.classes = classes;
	}

	/** Loads the mod once per run (a later client load adds the client part). */
	public static synchronized Loader load(boolean client) {
		if (loaded == null) {
			loaded = find();
			loaded.loadCommon(client);
		}
		if (client && !loaded.clientLoaded)
			loaded.loadClient();
		return loaded;
	}

	public String modId() {
		return modId;
	}

	public Object modInstance() {
		return modInstance;
	}

	/** Posts one biome's loading event on the FORGE bus and returns it with what listeners added. */
	public BiomeLoadingEvent loadBiome(ResourceLocation biome) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(biome);
		EventBus.FORGE.post(event);
		return event;
	}

	private void loadCommon(boolean client) {
		ForgeRegistryEntry.activeNamespace = modId;
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// On a client every subscriber is registered here, server-only ones included, while
			// Forge registers only those whose value names the running side.
			if (subscriber == null || (!client && !Arrays.asList(subscriber.value()).contains(Dist.DEDICATED_SERVER)))
				continue;
			(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? EventBus.MOD : EventBus.FORGE).register(type);
		}
		clientLoaded = client;
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId)) {
				try {
					modInstance = type.getConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Couldn't construct the @Mod class " + type, e);
				}
			}
		}
		if (modInstance == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
		EventBus.MOD.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		EventBus.MOD.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		EventBus.MOD.post(new RegistryEvent.Register<>(BlockEntityType.class, ForgeRegistries.BLOCK_ENTITIES));
		EventBus.MOD.post(new RegistryEvent.Register<>(EntityType.class, ForgeRegistries.ENTITIES));
		EventBus.MOD.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		// Only these six registries get a Register event here, while Forge posts one for each of
		// its registries.
		EventBus.MOD.post(new RegistryEvent.Register<>(Feature.class, ForgeRegistries.FEATURES));
		EventBus.MOD.post(new RegisterCapabilitiesEvent());
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		EventBus.MOD.post(setup);
		setup.runQueuedWork();
		EventBus.MOD.post(new EntityAttributeCreationEvent());
		if (client)
			StandinClient.registerAll(EventBus.MOD::post);
	}

	private void loadClient() {
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && !Arrays.asList(subscriber.value()).contains(Dist.DEDICATED_SERVER))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? EventBus.MOD : EventBus.FORGE).register(type);
		}
		clientLoaded = true;
		StandinClient.registerAll(EventBus.MOD::post);
	}

	/** The first mod on the classpath: its id from mods.toml and every class beside that file. */
	private static Loader find() {
		ClassLoader classLoader = Loader.class.getClassLoader();
		try {
			Enumeration<URL> tomls = classLoader.getResources("META-INF/mods.toml");
			if (!tomls.hasMoreElements())
				throw new IllegalStateException("No mod (META-INF/mods.toml) on the classpath");
			// Only the first mods.toml found is loaded here, while Forge loads every mod on the
			// path.
			URL toml = tomls.nextElement();
			String modId;
			try (InputStream in = toml.openStream()) {
				// The id is the first modId assignment matched anywhere in the text, where Forge
				// parses the file as TOML.
				Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				if (!matcher.find())
					throw new IllegalStateException("mods.toml names no modId");
				modId = matcher.group(1);
			}
			List<String> names = new ArrayList<>();
			if (toml.getProtocol().equals("jar")) {
				try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
					for (JarEntry entry : java.util.Collections.list(jar.entries()))
						if (entry.getName().endsWith(".class"))
							names.add(entry.getName());
				}
			} else {
				Path root = Paths.get(toml.toURI()).getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) {
					files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
				}
			}
			List<Class<?>> classes = new ArrayList<>();
			for (String name : names) {
				if (name.endsWith("module-info.class") || name.endsWith("package-info.class"))
					continue;
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, classLoader));
			}
			return new Loader(modId, classes);
		} catch (IOException | URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException("Couldn't read the mod", e);
		}
	}
}
