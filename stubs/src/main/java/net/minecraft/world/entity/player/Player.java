// Stand-in for Minecraft's Player: a living entity with hands and abilities, driven by its caller.
package net.minecraft.world.entity.player;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
	}

	public Abilities m_150110_() {
		return abilities;
	}

	@Override
	public Packet<?> m_5654_() {
		return null;
	}
}
