// Stand-in for Minecraft's BlockEntity: data kept at a block's position (Forge's tile data included).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	private final CompoundTag tileData = new CompoundTag();

	/**
	 * The type, position and state are dropped here; the game's block entity keeps all three.
	 */
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
	}

	public CompoundTag getTileData() {
		return tileData;
	}
}
