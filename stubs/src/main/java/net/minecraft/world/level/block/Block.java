// Stand-in for Minecraft's Block: a kind of block with its default state, its item and a random-tick hook.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements ItemLike {
	private final BlockBehaviour.Properties properties;
	private final BlockState defaultState = new BlockState(this);

	public Block(BlockBehaviour.Properties properties) {
		this.properties = properties;
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	public Material material() {
		return properties.material();
	}

	public boolean isRandomlyTicking() {
		return properties.isRandomlyTicking();
	}

	/** Called by the world now and then for blocks whose properties asked for random ticks. */
	public void m_7455_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
	}

	/** The item registered under the block's name, or air when there is none. */
	@Override
	public Item m_5456_() {
		Item item = getRegistryName() == null ? null : ForgeRegistries.ITEMS.getValue(getRegistryName());
		return item != null ? item : net.minecraft.world.item.Items.AIR;
	}
}
