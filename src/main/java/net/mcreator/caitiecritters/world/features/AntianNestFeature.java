/*
 * Places an underground nest structure template during world generation. Each placement call
 * checks the level key, loads and caches the "caitiecritters:antian_nest" template once it is
 * found, then rolls a small per-chunk chance. On a hit it places one copy below the surface at a
 * random spot in the chunk, with a random mirror and rotation.
 */
package net.mcreator.caitiecritters.world.features;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class AntianNestFeature extends Feature<NoneFeatureConfiguration> {

	/**
	 * The single shared instance; CONFIGURED_FEATURE below is built from it, so this field must be
	 * initialised first.
	 */
	public static final AntianNestFeature FEATURE = (AntianNestFeature) new AntianNestFeature().setRegistryName("caitiecritters:antian_nest");

	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	/**
	 * Single-argument ResourceLocation ids fall in the default minecraft namespace.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("jungle_edge"), new ResourceLocation("jungle"),
			new ResourceLocation("wooded_badlands_plateau"), new ResourceLocation("modified_wooded_badlands_plateau"));

	public AntianNestFeature() {
        super(NoneFeatureConfiguration.f_67815_);
	}

	protected boolean isFeatureChunk() {
		return true;
	}

    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;
        // Placement continues only when this key equals Level.f_46428_; any other level returns
        // false before the template is touched.
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        if (dimensionType == Level.f_46428_) dimensionCriteria = true;
        if (!dimensionCriteria)
            return false;
        // The lookup runs lazily on the first qualifying call. If it yields null the field stays
        // null, this call returns false below, and the next call tries again.
        if (this.template == null)
            this.template = context.m_159774_().m_6018_().m_8875_()
                    .m_74341_(new ResourceLocation("caitiecritters", "antian_nest"));
        if (this.template == null)
            return false;
        // 3500 in 1000000 chance per chunk
        if (context.m_159776_().nextInt(1000000) + 1 <= 3500) {
            boolean anyPlaced = false;
            // nextInt(1) always returns 0, so count is always 1 and the loop runs once.
            int count = context.m_159776_().nextInt(1) + 1;
            for (int attempt = 0; attempt < count; attempt++) {
                // Adds 0..15 to the origin's coordinates, keeping the spot within a 16-block span
                // from the origin.
                int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
                // Example: a heightmap value of 70 becomes 69 here and 42 after subtracting 27, so
                // the template's corner sits 28 below the reported height.
                j--;
                BlockPos spawnTo = new BlockPos(i + 0, j - 27, k + 0);
                if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
                        new StructurePlaceSettings()
                                .m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                                .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
                                .m_74390_(context.m_159776_())
                                .m_74383_(BlockIgnoreProcessor.f_74046_)
                                .m_74392_(false),
                        context.m_159776_(), 2))
                    anyPlaced = true;
            }
            // True only if the template reported a successful placement.
            return anyPlaced;
            }
            return false;
        }

	/**
	 * Cached template shared by all calls on this instance; null until a lookup succeeds.
	 */
	private StructureTemplate template = null;
}
