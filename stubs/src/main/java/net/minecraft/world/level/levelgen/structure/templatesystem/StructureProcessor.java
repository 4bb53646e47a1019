// Stand-in for Minecraft's StructureProcessor: a rule applied to a structure's blocks as they are placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

public abstract class StructureProcessor {
	/** Stand-in: true when the block of this name (as the structure file names it) is not to be placed. */
	public abstract boolean ignores(ResourceLocation blockName);
}
