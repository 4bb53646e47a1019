// Stand-in for Minecraft's BlockIgnoreProcessor: leaves out the blocks of the names it lists.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class BlockIgnoreProcessor extends StructureProcessor {
	/** Ignores structure blocks (the markers saved with a structure). */
	public static final BlockIgnoreProcessor f_74046_ = new BlockIgnoreProcessor(List.of(new ResourceLocation("minecraft:structure_block")));

	private final List<ResourceLocation> ignored;

	public BlockIgnoreProcessor(List<ResourceLocation> ignored) {
		this.ignored = List.copyOf(ignored);
	}

	@Override
	public boolean ignores(ResourceLocation blockName) {
		return ignored.contains(blockName);
	}
}
