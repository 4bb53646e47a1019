// Stand-in for Minecraft's Level: a plain in-memory world for the mod to run in. Blocks by position (air by default)
// with block entities, entities, a tick that ticks every entity, drops removed ones and gives blocks random ticks,
// and a scene its caller sets: day time, rain, moon phase (from the day), dimension, biomes, light and sky.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	private static final ResourceKey<net.minecraft.core.Registry<Level>> DIMENSION = ResourceKey.createRegistryKey(new ResourceLocation("dimension"));
	/** The overworld. */
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("the_nether"));
	private static final float[] MOON_BRIGHTNESS_PER_PHASE = {1.0F, 0.75F, 0.5F, 0.25F, 0.0F, 0.25F, 0.5F, 0.75F};
	/**
	 * Fixed for every dimension here; Minecraft takes the build height range from each dimension
	 * type.
	 */
	public static final int MIN_HEIGHT = 0;
	public static final int MAX_HEIGHT = 256;

	public final boolean f_46443_;
	private final ResourceKey<Level> dimension;
	private final Random random = new Random();
	private final LevelData levelData = new LevelData();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<BlockPos, Integer> light = new HashMap<>();
	private final Map<BlockPos, Biome> biomes = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<ParticleOptions> particles = new ArrayList<>();
	private final List<SoundEvent> sounds = new ArrayList<>();
	private final List<Byte> entityEvents = new ArrayList<>();
	private Biome defaultBiome = Biome.named(new ResourceLocation("plains"));
	private int defaultLight = 15;
	private long dayTime;
	private int randomTickSpeed = 3;

	protected Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.f_46443_ = clientSide;
	}

	// --- the scene ---

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	/** Moves to the same time of day on a day with the given moon phase. */
	public void setMoonPhase(int phase) {
		this.dayTime = phase * 24000L + dayTime % 24000L;
	}

	public void setRaining(boolean raining) {
		levelData.setRaining(raining);
	}

	public void setDefaultBiome(ResourceLocation biome) {
		this.defaultBiome = Biome.named(biome);
	}

	public void setBiome(BlockPos pos, ResourceLocation biome) {
		biomes.put(pos, Biome.named(biome));
	}

	public void setDefaultLight(int light) {
		this.defaultLight = light;
	}

	public void setLight(BlockPos pos, int value) {
		light.put(pos, value);
	}

	/** Random ticks per 16x16x16 blocks each tick, as the game rule says (3 by default). */
	public void setRandomTickSpeed(int randomTickSpeed) {
		this.randomTickSpeed = randomTickSpeed;
	}

	public void setSeed(long seed) {
		random.setSeed(seed);
	}

	// --- ticking ---

	/** One game tick: time passes, every entity ticks, removed ones are dropped, blocks get their random ticks. */
	public void tick() {
		dayTime++;
		for (Entity entity : List.copyOf(entities)) {
			if (!entity.isRemoved())
				entity.tick();
		}
		entities.removeIf(Entity::isRemoved);
		if (this instanceof ServerLevel server) {
			for (Map.Entry<BlockPos, BlockState> entry : List.copyOf(blocks.entrySet())) {
				Block block = entry.getValue().m_60734_();
				// Each stored block ticks with chance randomTickSpeed in 4096; Minecraft instead
				// picks that many random positions per 16x16x16 section.
				if (block.isRandomlyTicking() && random.nextInt(4096) < randomTickSpeed && blocks.get(entry.getKey()) == entry.getValue())
					block.m_7455_(entry.getValue(), server, entry.getKey(), random);
			}
		}
	}

	public List<Entity> entities() {
		return List.copyOf(entities);
	}

	public List<Player> players() {
		return entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(e -> (Player) e).toList();
	}

	// --- blocks ---

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored: no neighbour updates or placement and removal callbacks run here,
		// unlike Minecraft.
		blockEntities.remove(pos);
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (state.m_60734_() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
			if (blockEntity != null)
				blockEntities.put(pos, blockEntity);
		}
		return true;
	}

	@Override
	public boolean m_7471_(BlockPos pos, boolean isMoving) {
		// Always leaves air, where Minecraft leaves the position's fluid, such as water, in place.
		return m_7731_(pos, Blocks.AIR.m_49966_(), 3);
	}

	@Override
	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	/** The first free y above the column's highest block. */
	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		// The heightmap type is ignored and any block counts, so flowers raise the height here
		// unlike in Minecraft's motion-blocking map.
		for (int y = MAX_HEIGHT - 1; y >= MIN_HEIGHT; y--)
			if (!m_46859_(new BlockPos(x, y, z)))
				return y + 1;
		return MIN_HEIGHT;
	}

	// --- light, sky, biome, dimension, time, weather ---

	@Override
	public int m_45524_(BlockPos pos, int skyDarken) {
		// skyDarken is ignored, so night never dims the light here as it does in Minecraft.
		return light.getOrDefault(pos, defaultLight);
	}

	@Override
	public int m_46803_(BlockPos pos) {
		return m_45524_(pos, 0);
	}

	/** The sky is seen when no block stands anywhere above. */
	@Override
	public boolean m_46861_(BlockPos pos) {
		for (int y = pos.m_123342_() + 1; y < MAX_HEIGHT; y++)
			if (!m_46859_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())))
				return false;
		return true;
	}

	@Override
	public Biome m_46857_(BlockPos pos) {
		return biomes.getOrDefault(pos, defaultBiome);
	}

	@Override
	public RegistryAccess m_5962_() {
		return registryAccess;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public DimensionType m_6042_() {
		// Every dimension but the overworld, the End included, gets the Nether's type here.
		return dimension == f_46428_ ? DimensionType.OVERWORLD : DimensionType.NETHER;
	}

	@Override
	public long m_8044_() {
		return dayTime;
	}

	public boolean m_46461_() {
		return !m_6042_().m_63967_() && dayTime % 24000L < 13000L;
	}

	public boolean m_46462_() {
		return !m_6042_().m_63967_() && !m_46461_();
	}

	public float m_46940_() {
		return MOON_BRIGHTNESS_PER_PHASE[m_6042_().m_63936_(dayTime)];
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	public Random m_5822_() {
		return random;
	}

	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		// Fixed everywhere here; Minecraft's difficulty grows with world age, the chunk's
		// inhabited time and the moon.
		return new DifficultyInstance(2.0F);
	}

	// --- entities ---

	@Override
	public boolean m_7967_(Entity entity) {
		if (entity.isRemoved() || entities.contains(entity))
			return false;
		entity.f_19853_ = this;
		entities.add(entity);
		return true;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.isRemoved() && entity.m_142469_().intersects(box) && predicate.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	/** Living entities of the class in the box that the conditions accept for the asking entity (never the asker itself). */
	public <T extends LivingEntity> List<T> m_45971_(Class<T> type, TargetingConditions conditions, LivingEntity source, AABB box) {
		return m_6443_(type, box, e -> e != source && conditions.test(source, e));
	}

	/** An entity event: reaches the entity's m_7822_ and is recorded. */
	public void m_7605_(Entity entity, byte id) {
		entityEvents.add(id);
		// Runs the entity's handler directly; in Minecraft a server only sends the event to
		// clients.
		entity.m_7822_(id);
	}

	public List<Byte> entityEvents() {
		return entityEvents;
	}

	// --- particles and sounds, recorded ---

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(particle);
	}

	public List<ParticleOptions> particles() {
		return particles;
	}

	public void playSound(Entity entity, SoundEvent sound) {
		if (sound != null)
			sounds.add(sound);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (sound != null)
			sounds.add(sound);
	}

	public List<SoundEvent> sounds() {
		return sounds;
	}
}
