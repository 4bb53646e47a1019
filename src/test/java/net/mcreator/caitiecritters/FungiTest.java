/*
 * Checks that each fungi name in the CSV resolves through the Forge entity registry to its own
 * entity class, and that the spawned mob is neither removed nor failing m_6084_ after 600 ticks
 * with a player nearby.
 */
package net.mcreator.caitiecritters;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

class FungiTest {
	@ParameterizedTest
	@CsvSource({"fungi_red, FungiRedEntity", "fungi_brown, FungiBrownEntity", "fungi_spore, FungiSporeEntity"})
	void fungiExistAndLive(String name, String entityClass) {
		ServerLevel level = Scenes.world();
		Scenes.player(level, 10, 64, 10);
		Entity fungi = Scenes.spawn(level, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("caitiecritters", name)), 0, 64, 0);
		// The class name is compared as a string, so a registry entry bound to the wrong class
		// fails here.
		assertEquals("net.mcreator.caitiecritters.entity." + entityClass, fungi.getClass().getName());
		Scenes.tick(level, 600);
		assertFalse(fungi.isRemoved());
		assertTrue(fungi.m_6084_());
	}
}
