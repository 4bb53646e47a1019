// Stand-in for Minecraft's Zombie: a plain monster (no AI of its own here).
package net.minecraft.world.entity.monster;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	public Zombie(EntityType<? extends Zombie> type, Level level) {
		super(type, level);
	}

	@Override
	public Packet<?> m_5654_() {
		return null;
	}
}
