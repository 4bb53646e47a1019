// Stand-in for Minecraft's StructureTemplate: a structure file's blocks, placed into a level.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class StructureTemplate {
	private static final ResourceLocation STRUCTURE_VOID = new ResourceLocation("minecraft:structure_void");

	/** Stand-in: one block of the file, at its position relative to the template's corner, with its palette name. */
	public record BlockInfo(BlockPos pos, ResourceLocation name, BlockState state) {
	}

	private final List<BlockInfo> blocks;

	public StructureTemplate(List<BlockInfo> blocks) {
		this.blocks = List.copyOf(blocks);
	}

	/**
	 * Stand-in: reads the structure file's {@code palette} and {@code blocks}. Palette names are looked
	 * up in the block registry and give that block's default state (block properties are not read); names the registry
	 * does not know, and structure voids, are left out. Entities in the file are not read.
	 */
	static StructureTemplate read(CompoundBinaryTag tag) {
		// A file that has a palettes list instead of palette, which the game also reads, gives no
		// blocks here.
		ListBinaryTag paletteTag = tag.getList("palette");
		List<ResourceLocation> names = new ArrayList<>();
		List<BlockState> states = new ArrayList<>();
		for (int i = 0; i < paletteTag.size(); i++) {
			ResourceLocation name = new ResourceLocation(paletteTag.getCompound(i).getString("Name"));
			Block block = STRUCTURE_VOID.equals(name) ? null : ForgeRegistries.BLOCKS.getValue(name);
			names.add(name);
			states.add(block == null ? null : block.m_49966_());
		}
		List<BlockInfo> blocks = new ArrayList<>();
		ListBinaryTag blocksTag = tag.getList("blocks");
		for (int i = 0; i < blocksTag.size(); i++) {
			CompoundBinaryTag blockTag = blocksTag.getCompound(i);
			int index = blockTag.getInt("state");
			if (index < 0 || index >= states.size() || states.get(index) == null)
				continue;
			ListBinaryTag posTag = blockTag.getList("pos");
			BlockPos pos = new BlockPos(posTag.getInt(0), posTag.getInt(1), posTag.getInt(2));
			// A block's nbt entry is not read either; the game's template keeps it for the block
			// entity.
			blocks.add(new BlockInfo(pos, names.get(index), states.get(index)));
		}
		return new StructureTemplate(blocks);
	}

	/**
	 * Places the blocks at {@code pos} plus their relative position, mirrored then rotated about {@code pivot} by the
	 * settings, leaving out blocks a processor ignores; each goes in with {@code level.m_7731_(..., flags)}. True when
	 * the template had blocks to place.
	 */
	public boolean m_74536_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
		if (blocks.isEmpty())
			return false;
		for (BlockInfo info : blocks) {
			if (settings.getProcessors().stream().anyMatch(processor -> processor.ignores(info.name())))
				continue;
			BlockPos target = transform(pos.offset(info.pos().m_123341_(), info.pos().m_123342_(), info.pos().m_123343_()), pivot,
					settings.getMirror(), settings.getRotation());
			level.m_7731_(target, info.state(), flags);
		}
		return true;
	}

	/** Mirrors (LEFT_RIGHT flips z, FRONT_BACK flips x), then turns about the y axis, relative to the pivot. */
	private static BlockPos transform(BlockPos at, BlockPos pivot, Mirror mirror, Rotation rotation) {
		int dx = at.m_123341_() - pivot.m_123341_();
		int dz = at.m_123343_() - pivot.m_123343_();
		if (mirror == Mirror.LEFT_RIGHT)
			dz = -dz;
		else if (mirror == Mirror.FRONT_BACK)
			dx = -dx;
		int x = dx;
		int z = dz;
		switch (rotation) {
			case CLOCKWISE_90 -> {
				x = -dz;
				z = dx;
			}
			case CLOCKWISE_180 -> {
				x = -dx;
				z = -dz;
			}
			case COUNTERCLOCKWISE_90 -> {
				x = dz;
				z = -dx;
			}
			case NONE -> {
			}
		}
		return new BlockPos(pivot.m_123341_() + x, at.m_123342_(), pivot.m_123343_() + z);
	}
}
