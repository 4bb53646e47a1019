// Stand-in for Minecraft's ServerLevel: the server's world, with its server, structure manager and particle broadcasts.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

/**
 * Creates its own server and structure manager instead of taking them.
 */
public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server = new MinecraftServer();
	private final StructureManager structureManager = new StructureManager();

	/** An empty overworld. */
	public ServerLevel() {
		this(Level.f_46428_);
	}

	public ServerLevel(ResourceKey<Level> dimension) {
		super(dimension, false);
	}

	public MinecraftServer m_142572_() {
		return server;
	}

	public StructureManager m_8875_() {
		return structureManager;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	/**
	 * Minecraft returns the number of players reached; here the particles are added locally and
	 * count is returned.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		for (int i = 0; i < count; i++)
			m_7106_(particle, x, y, z, dx, dy, dz);
		return count;
	}
}
