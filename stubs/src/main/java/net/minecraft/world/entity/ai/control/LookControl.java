// Stand-in for Minecraft's LookControl: where the mob looks; its head turns there at once.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
	private final Mob mob;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void m_24946_(double x, double y, double z) {
		Vec3 offset = new Vec3(x, y, z).m_82546_(new Vec3(mob.m_20185_(), mob.m_20188_(), mob.m_20189_()));
		if (offset.m_165925_() > 1.0E-6)
			mob.setYRot((float) (Math.atan2(offset.f_82481_, offset.f_82479_) * 180 / Math.PI) - 90F);
		mob.setXRot((float) -(Math.atan2(offset.f_82480_, Math.sqrt(offset.m_165925_())) * 180 / Math.PI));
	}

	/**
	 * Both limits are ignored and the turn is instant, whereas Minecraft turns the head a limited
	 * step each tick.
	 */
	public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
		m_24946_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
	}

	public void m_148051_(Entity entity) {
		m_24960_(entity, 10, 40);
	}
}
