// Stand-in for Minecraft's StructureManager: loads structure files from the classpath and keeps them.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTagIO;
import net.minecraft.resources.ResourceLocation;

public class StructureManager {
	private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

	public StructureManager() {
	}

	/**
	 * The template read from {@code data/<ns>/structures/<path>.nbt} on the classpath, loaded once and then kept;
	 * null when there is no such file (then it is looked for again on the next call).
	 */
	public StructureTemplate m_74341_(ResourceLocation name) {
		StructureTemplate template = templates.get(name);
		if (template == null) {
			template = load(name);
			if (template != null)
				templates.put(name, template);
		}
		return template;
	}

	private static StructureTemplate load(ResourceLocation name) {
		String path = "data/" + name.getNamespace() + "/structures/" + name.getPath() + ".nbt";
		// The mod's resources may sit with another class loader than the stand-in's; try the thread's first.
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null || loader.getResource(path) == null)
			loader = StructureManager.class.getClassLoader();
		try (InputStream in = loader.getResourceAsStream(path)) {
			if (in == null)
				return null;
			// Structure files are gzipped NBT.
			return StructureTemplate.read(BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP));
		} catch (IOException e) {
			throw new UncheckedIOException("could not read structure " + path, e);
		}
	}
}
