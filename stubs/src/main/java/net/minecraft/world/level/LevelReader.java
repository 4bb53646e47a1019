// Stand-in for Minecraft's LevelReader: reads a world's blocks, light, sky, biomes and dimension.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
	boolean m_46859_(BlockPos pos);

	int m_45524_(BlockPos pos, int skyDarken);

	int m_46803_(BlockPos pos);

	boolean m_46861_(BlockPos pos);

	Biome m_46857_(BlockPos pos);

	RegistryAccess m_5962_();

	DimensionType m_6042_();

	int m_6924_(Heightmap.Types type, int x, int z);

	boolean m_5776_();
}
