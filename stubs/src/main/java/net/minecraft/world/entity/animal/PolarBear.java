// Stand-in for Minecraft's PolarBear: only its class is named (as something to avoid).
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PolarBear extends Animal {
	public PolarBear(EntityType<? extends PolarBear> type, Level level) {
		super(type, level);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
		// Gives no cub, unlike Minecraft.
		return null;
	}

	@Override
	public net.minecraft.network.protocol.Packet<?> m_5654_() {
		return null;
	}
}
