// Stand-in for Minecraft's MobCategory: the spawn category (each has its own cap in the game).
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, AMBIENT, MISC
}
