// Stand-in for Minecraft's AgeableMob: age below 0 is a baby growing towards 0; above 0 is a breeding cooldown counting down.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/**
 * Age is a plain field here, whereas Minecraft also syncs a baby flag to clients and saves
 * ForcedAge.
 */
public abstract class AgeableMob extends PathfinderMob {
	private int age;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (m_6084_() && !f_19853_.m_5776_()) {
			if (age < 0)
				age++;
			else if (age > 0)
				age--;
		}
	}

	public int getAge() {
		return age;
	}

	public void m_146762_(int age) {
		this.age = age;
	}

	@Override
	public boolean m_6162_() {
		return age < 0;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.putInt("Age", age);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		age = tag.getInt("Age");
	}
}
