// Stand-in for Minecraft's BlockState: a block's one state (the stand-in has no block properties).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_60713_(Block other) {
		return block == other;
	}

	public Material m_60767_() {
		return block.material();
	}

	public boolean m_60795_() {
		return block.material() == Material.AIR;
	}

	/** Whether the block is solid enough to stand on and hides what is behind it. */
	public boolean m_60815_() {
		return block.material().isSolid();
	}

	@Override
	public String toString() {
		return "Block{" + block.getRegistryName() + "}";
	}
}
