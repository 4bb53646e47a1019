// Stand-in for Minecraft's TagCollection: tags by name; an unknown name gives an empty tag.
package net.minecraft.tags;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class TagCollection<T> {
	private final Function<ResourceLocation, Tag<T>> lookup;

	public TagCollection(Function<ResourceLocation, Tag<T>> lookup) {
		this.lookup = lookup;
	}

	public Tag<T> m_7689_(ResourceLocation name) {
		return lookup.apply(name);
	}
}
