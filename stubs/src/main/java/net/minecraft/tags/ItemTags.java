// Stand-in for Minecraft's ItemTags: item tags read from data/<ns>/tags/items/<name>.json on the classpath.
package net.minecraft.tags;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Reads one classpath file per tag and caches it forever; Minecraft merges tags from all data
 * packs and reloads them.
 */
public class ItemTags {
	private static final Map<ResourceLocation, Tag<Item>> TAGS = new HashMap<>();
	private static final TagCollection<Item> COLLECTION = new TagCollection<>(ItemTags::load);

	public static TagCollection<Item> m_13193_() {
		return COLLECTION;
	}

	/** A tag holds plain item ids; items are matched by registry name, so items registered later count too. */
	private static synchronized Tag<Item> load(ResourceLocation name) {
		return TAGS.computeIfAbsent(name, n -> {
			Set<ResourceLocation> ids = new HashSet<>();
			String path = "data/" + n.getNamespace() + "/tags/items/" + n.getPath() + ".json";
			try (InputStream in = ItemTags.class.getClassLoader().getResourceAsStream(path)) {
				if (in != null) {
					JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
					// A "#" tag reference never matches here.
					for (JsonElement value : json.getAsJsonArray("values"))
						ids.add(new ResourceLocation(value.getAsString()));
				}
			} catch (java.io.IOException e) {
				throw new IllegalStateException("Couldn't read tag " + n, e);
			}
			return item -> item != null && ids.contains(item.getRegistryName());
		});
	}
}
