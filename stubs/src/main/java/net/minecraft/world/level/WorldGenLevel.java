// Stand-in for Minecraft's WorldGenLevel: the level a feature is placed into during generation.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface WorldGenLevel extends ServerLevelAccessor {
	/** The server level being generated. */
	ServerLevel m_6018_();
}
