// Stand-in for Minecraft's BreedGoal: an animal in love walks to a partner of its class in love within 8 blocks and,
// after a short while beside it, breeds (m_8026_).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class BreedGoal extends Goal {
	private static final TargetingConditions PARTNER_TARGETING = TargetingConditions.m_148353_().m_26883_(8.0D);
	protected final Animal f_25113_;
	protected final Level f_25114_;
	protected Animal f_25115_;
	private final double speedModifier;
	private int loveTime;

	public BreedGoal(Animal animal, double speedModifier) {
		this.f_25113_ = animal;
		this.f_25114_ = animal.f_19853_;
		this.speedModifier = speedModifier;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (!f_25113_.m_27593_())
			return false;
		f_25115_ = getFreePartner();
		return f_25115_ != null;
	}

	@Override
	public boolean m_8045_() {
		return f_25115_.m_6084_() && f_25115_.m_27593_() && loveTime < 60;
	}

	@Override
	public void m_8041_() {
		f_25115_ = null;
		loveTime = 0;
	}

	@Override
	public void m_8037_() {
		f_25113_.m_21563_().m_24960_(f_25115_, 10.0F, f_25113_.m_8132_());
		f_25113_.m_21573_().m_5624_(f_25115_, speedModifier);
		++loveTime;
		if (loveTime >= 60 && f_25113_.m_20280_(f_25115_) < 9.0D)
			m_8026_();
	}

	private Animal getFreePartner() {
		List<? extends Animal> list = f_25114_.m_45971_(f_25113_.getClass(), PARTNER_TARGETING, f_25113_, f_25113_.m_142469_().m_82400_(8.0D));
		Animal nearest = null;
		for (Animal other : list) {
			if (f_25113_.canMate(other) && (nearest == null || f_25113_.m_20280_(other) < f_25113_.m_20280_(nearest)))
				nearest = other;
		}
		return nearest;
	}

	protected void m_8026_() {
		f_25113_.spawnChildFromBreeding((ServerLevel) f_25114_, f_25115_);
	}
}
