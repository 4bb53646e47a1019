// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and the stand-in's scenes use, registered under their ids.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block AIR = register("air", Material.AIR);
	public static final Block STONE = register("stone", Material.f_76278_);
	public static final Block GRASS_BLOCK = register("grass_block", Material.f_76315_);
	public static final Block SAND = register("sand", Material.f_76317_);
	public static final Block AMETHYST_BLOCK = register("amethyst_block", Material.f_164531_);
	public static final Block WATER = register("water", Material.WATER);
	/** The honey block. */
	public static final Block f_50720_ = register("honey_block", Material.CLAY);

	/**
	 * Each block is a plain Block here, where Minecraft uses subclasses such as falling sand.
	 */
	private static Block register(String name, Material material) {
		Block block = new Block(BlockBehaviour.Properties.m_60939_(material)).setRegistryName("minecraft:" + name);
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}

	public static void bootstrap() {
	}
}
