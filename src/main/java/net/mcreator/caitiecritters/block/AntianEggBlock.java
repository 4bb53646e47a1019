package net.mcreator.caitiecritters.block;

import java.util.Comparator;
import java.util.Random;

import net.mcreator.caitiecritters.entity.AntianLarvaeEntity;
import net.mcreator.caitiecritters.init.CaitiecrittersModBlocks;
import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The egg an antian lays on a honey block. It carries a block entity whose tile data holds the
 * tamed_egg flag, and it hatches into a larva on a random tick.
 */
public class AntianEggBlock extends Block implements EntityBlock {
	public AntianEggBlock() {
		// m_60977_ turns random ticks on; they are what hatches the egg.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76314_).m_60977_());
	}

	/**
	 * Each placed egg gets a fresh block entity, which starts without the tamed_egg flag.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AntianEggBlockEntity(pos, state);
	}

	/**
	 * Hatches on the first random tick: the egg is removed and a baby larva takes its spot.
	 */
	@Override
	public void m_7455_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
		// The flag is read before the block, and with it the block entity, is removed.
		BlockEntity blockEntity = level.m_7702_(pos);
		// A missing block entity, or tile data without the key, counts as an untamed egg.
		boolean tamedEgg = blockEntity != null && blockEntity.getTileData().m_128471_("tamed_egg");
		level.m_7471_(pos, false);
		// The larva stands on the centre of the block's floor: pos (10, 64, -3) gives (10.5, 64,
		// -2.5).
		double x = pos.m_123341_() + 0.5;
		double y = pos.m_123342_();
		double z = pos.m_123343_() + 0.5;
		AntianLarvaeEntity larvae = new AntianLarvaeEntity(CaitiecrittersModEntities.ANTIAN_LARVAE, level);
		// It faces a random angle from 0 up to 360 degrees, with level pitch.
		larvae.m_7678_(x, y, z, level.m_5822_().nextFloat() * 360F, 0);
		// Age -24000 makes it a baby, so AntianLarvaeOnTickUpdateProcedure grows it into an antian
		// once the age counts up to 0.
		larvae.m_146762_(-24000);
		if (tamedEgg) {
			// The nearest player no more than 16 blocks away, searched in a 32-block box around
			// the egg.
			Player owner = level.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 32, 32, 32), e -> e.m_20275_(x, y, z) <= 256).stream()
					.sorted(new Object() {
						// Sorting on squared distance gives the same order as true distance, and
						// it matches the 256 (16 squared) limit used in the filter.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null);
			// With no player in range, a tamed egg still hatches, only without an owner.
			if (owner != null)
				larvae.m_21828_(owner);
		}
		// The larva joins the world only after its position, age and owner are set.
		level.m_7967_(larvae);
	}

	/**
	 * Holds nothing of its own; its tile data carries the tamed_egg flag the laying antian sets.
	 */
	public static class AntianEggBlockEntity extends BlockEntity {
		/**
		 * Its type is built from ANTIAN_EGG in CaitiecrittersModBlocks.
		 */
		public AntianEggBlockEntity(BlockPos pos, BlockState state) {
			super(CaitiecrittersModBlocks.ANTIAN_EGG_BLOCK_ENTITY, pos, state);
		}
	}
}
