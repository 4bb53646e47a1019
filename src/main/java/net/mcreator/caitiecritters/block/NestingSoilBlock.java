package net.mcreator.caitiecritters.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/**
 * A plain soil block, the ground of the antian nest.
 */
public class NestingSoilBlock extends Block {
	/**
	 * Same material as the antian egg, but without random ticks, so it never changes by itself.
	 */
	public NestingSoilBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76314_));
	}
}
