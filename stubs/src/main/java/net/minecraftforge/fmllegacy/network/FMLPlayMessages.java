// Stand-in for Forge's FMLPlayMessages: the entity spawn message a client-side constructor receives.
package net.minecraftforge.fmllegacy.network;

public class FMLPlayMessages {
	public static class SpawnEntity {
	}
}
