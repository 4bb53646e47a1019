// Stand-in for Minecraft's MoveToBlockGoal: searches the blocks in range for a valid one (m_6465_), nearest first,
// walks onto it and says when it has reached it (m_25625_).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
	protected final PathfinderMob f_25598_;
	public final double f_25599_;
	protected int f_25600_;
	protected int f_25601_;
	protected BlockPos f_25602_ = new BlockPos(0, 0, 0);
	private boolean reachedTarget;
	private final int searchRange;
	private final int verticalSearchRange;

	public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange) {
		this(mob, speedModifier, searchRange, 1);
	}

	public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange, int verticalSearchRange) {
		this.f_25598_ = mob;
		this.f_25599_ = speedModifier;
		this.searchRange = searchRange;
		this.verticalSearchRange = verticalSearchRange;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP));
	}

	@Override
	public boolean m_8036_() {
		if (f_25600_ > 0) {
			--f_25600_;
			return false;
		}
		f_25600_ = 200 + f_25598_.f_19796_.nextInt(200);
		return findNearestBlock();
	}

	@Override
	public boolean m_8045_() {
		return f_25601_ >= -1200 && f_25601_ <= 1200 && m_6465_(f_25598_.f_19853_, f_25602_);
	}

	@Override
	public void m_8056_() {
		moveMobToBlock();
		f_25601_ = 0;
	}

	protected void moveMobToBlock() {
		f_25598_.m_21573_().moveTo(f_25602_.m_123341_() + 0.5D, f_25602_.m_123342_() + 1, f_25602_.m_123343_() + 0.5D, f_25599_);
	}

	@Override
	public void m_8037_() {
		BlockPos above = f_25602_.m_7494_();
		double dx = f_25598_.m_20185_() - (above.m_123341_() + 0.5D), dy = f_25598_.m_20186_() - above.m_123342_(), dz = f_25598_.m_20189_() - (above.m_123343_() + 0.5D);
		if (dx * dx + dy * dy + dz * dz > 1.0D) {
			reachedTarget = false;
			++f_25601_;
			if (f_25601_ % 40 == 0)
				moveMobToBlock();
		} else {
			reachedTarget = true;
			--f_25601_;
		}
	}

	protected boolean m_25625_() {
		return reachedTarget;
	}

	/** The nearest valid block within the search range, by growing distance. */
	protected boolean findNearestBlock() {
		// Takes the smallest x²+y²+z² offset over the whole box and skips the home-restriction
		// check, whereas Minecraft takes the first valid block in range of the restriction,
		// scanning layer by layer outward from the mob's own level.
		BlockPos origin = f_25598_.m_142538_();
		BlockPos best = null;
		double bestDistance = Double.MAX_VALUE;
		for (int y = -verticalSearchRange; y <= verticalSearchRange; y++) {
			for (int x = -searchRange; x <= searchRange; x++) {
				for (int z = -searchRange; z <= searchRange; z++) {
					BlockPos pos = origin.offset(x, y - 1, z);
					double distance = x * x + y * y + z * z;
					if (distance < bestDistance && m_6465_(f_25598_.f_19853_, pos)) {
						best = pos;
						bestDistance = distance;
					}
				}
			}
		}
		if (best == null)
			return false;
		f_25602_ = best;
		return true;
	}

	protected abstract boolean m_6465_(LevelReader level, BlockPos pos);
}
