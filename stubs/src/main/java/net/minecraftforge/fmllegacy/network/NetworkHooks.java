// Stand-in for Forge's NetworkHooks: the spawn packet is a plain marker, nothing is sent.
package net.minecraftforge.fmllegacy.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
	public static Packet<?> getEntitySpawningPacket(Entity entity) {
		return new Packet<Object>() {
		};
	}
}
