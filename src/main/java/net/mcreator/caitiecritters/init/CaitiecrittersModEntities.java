/*
 * Builds the mod's fourteen creature entity types and hands them to Forge on the mod event bus.
 * Each public constant is created during static initialization through register, which names the
 * built type and appends it to REGISTRY. registerEntities then registers that whole list in one
 * call. During common setup each entity class's init runs on the main thread, and
 * registerAttributes gives every constant an attribute map. Calling any of these static handlers
 * first initializes the class, so the constants always exist before a handler reads them.
 */
package net.mcreator.caitiecritters.init;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.caitiecritters.entity.AntianEntity;
import net.mcreator.caitiecritters.entity.AntianLarvaeEntity;
import net.mcreator.caitiecritters.entity.CactiEntity;
import net.mcreator.caitiecritters.entity.CactlingEntity;
import net.mcreator.caitiecritters.entity.FungiBrownEntity;
import net.mcreator.caitiecritters.entity.FungiRedEntity;
import net.mcreator.caitiecritters.entity.FungiSporeEntity;
import net.mcreator.caitiecritters.entity.FuriCubEntity;
import net.mcreator.caitiecritters.entity.FuriEntity;
import net.mcreator.caitiecritters.entity.GrottEntity;
import net.mcreator.caitiecritters.entity.GrottlingEntity;
import net.mcreator.caitiecritters.entity.MuffleCubEntity;
import net.mcreator.caitiecritters.entity.MuffleEntity;
import net.mcreator.caitiecritters.entity.YetiEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CaitiecrittersModEntities {

	/**
	 * This must stay declared above the constants, because static initializers run in textual
	 * order. A constant placed before it would call register while this list is still null and
	 * throw NullPointerException.
	 */
	private static final List<EntityType<?>> REGISTRY = new ArrayList<>();
	/**
	 * All fourteen builders turn velocity updates on and use update interval 3. They differ in mob
	 * category, tracking range and the two floats of the last builder call, here 0.5f and 0.5f.
	 * The constructor reference is passed twice, once to build the server entity and once as the
	 * client factory.
	 */
	public static final EntityType<MuffleEntity> MUFFLE = register("muffle",
			EntityType.Builder.<MuffleEntity>m_20704_(MuffleEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MuffleEntity::new).m_20699_(0.5f, 0.5f));
	public static final EntityType<MuffleCubEntity> MUFFLE_CUB = register("muffle_cub", EntityType.Builder.<MuffleCubEntity>m_20704_(MuffleCubEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MuffleCubEntity::new).m_20699_(0.4f, 0.4f));
	public static final EntityType<FungiRedEntity> FUNGI_RED = register("fungi_red",
			EntityType.Builder.<FungiRedEntity>m_20704_(FungiRedEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FungiRedEntity::new).m_20699_(0.4f, 0.6f));
	public static final EntityType<FungiBrownEntity> FUNGI_BROWN = register("fungi_brown", EntityType.Builder.<FungiBrownEntity>m_20704_(FungiBrownEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FungiBrownEntity::new).m_20699_(0.4f, 0.6f));
	public static final EntityType<FungiSporeEntity> FUNGI_SPORE = register("fungi_spore", EntityType.Builder.<FungiSporeEntity>m_20704_(FungiSporeEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FungiSporeEntity::new).m_20699_(0.3f, 0.4f));
	public static final EntityType<CactiEntity> CACTI = register("cacti",
			EntityType.Builder.<CactiEntity>m_20704_(CactiEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CactiEntity::new).m_20699_(0.4f, 0.6f));
	public static final EntityType<CactlingEntity> CACTLING = register("cactling",
			EntityType.Builder.<CactlingEntity>m_20704_(CactlingEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CactlingEntity::new).m_20699_(0.4f, 0.5f));
	public static final EntityType<FuriEntity> FURI = register("furi",
			EntityType.Builder.<FuriEntity>m_20704_(FuriEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FuriEntity::new).m_20699_(0.6f, 1.3f));
	public static final EntityType<FuriCubEntity> FURI_CUB = register("furi_cub",
			EntityType.Builder.<FuriCubEntity>m_20704_(FuriCubEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FuriCubEntity::new).m_20699_(0.6f, 0.8f));
	/**
	 * GROTT is the only type in MobCategory.AMBIENT, and YETI is the only one that is not CREATURE
	 * besides it.
	 */
	public static final EntityType<GrottEntity> GROTT = register("grott",
			EntityType.Builder.<GrottEntity>m_20704_(GrottEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GrottEntity::new).m_20699_(0.5f, 0.7f));
	public static final EntityType<GrottlingEntity> GROTTLING = register("grottling",
			EntityType.Builder.<GrottlingEntity>m_20704_(GrottlingEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GrottlingEntity::new).m_20699_(0.4f, 0.5f));
	public static final EntityType<AntianEntity> ANTIAN = register("antian",
			EntityType.Builder.<AntianEntity>m_20704_(AntianEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AntianEntity::new).m_20699_(0.6f, 1.5f));
	public static final EntityType<AntianLarvaeEntity> ANTIAN_LARVAE = register("antian_larvae",
			EntityType.Builder.<AntianLarvaeEntity>m_20704_(AntianLarvaeEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AntianLarvaeEntity::new).m_20699_(0.4f, 0.85f));
	/**
	 * YETI is the only MONSTER, the only type with tracking range 100 instead of 64, and it has
	 * the largest floats, 1.5f and 3.5f.
	 */
	public static final EntityType<YetiEntity> YETI = register("yeti",
			EntityType.Builder.<YetiEntity>m_20704_(YetiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(100).setUpdateInterval(3).setCustomClientFactory(YetiEntity::new).m_20699_(1.5f, 3.5f));

	/**
	 * The same string is used to build the type and as its Forge registry name, so the two names
	 * always match. Appending to the list keeps declaration order for registerEntities.
	 */
	private static <T extends Entity> EntityType<T> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The unchecked cast puts T back, because setRegistryName returns the registry entry type
		// without this method's type parameter.
		EntityType<T> entityType = (EntityType<T>) entityTypeBuilder.m_20712_(registryname).setRegistryName(registryname);
		REGISTRY.add(entityType);
		return entityType;
	}

	@SubscribeEvent
	public static void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		// Registers every type the static initializers collected in one call. The zero-length raw
		// array only tells toArray the element type, and toArray allocates an array of the right
		// size.
		event.getRegistry().registerAll(REGISTRY.toArray(new EntityType[0]));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the fourteen init calls to the main thread after parallel setup. They
		// therefore run one after another in the listed order rather than alongside other mods'
		// setup work.
		event.enqueueWork(() -> {
			MuffleEntity.init();
			MuffleCubEntity.init();
			FungiRedEntity.init();
			FungiBrownEntity.init();
			FungiSporeEntity.init();
			CactiEntity.init();
			CactlingEntity.init();
			FuriEntity.init();
			FuriCubEntity.init();
			GrottEntity.init();
			GrottlingEntity.init();
			AntianEntity.init();
			AntianLarvaeEntity.init();
			YetiEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each constant needs its own entry here, pairing it with the result of m_22265_ on its
		// createAttributes builder. A type added above without a matching line would get no
		// attributes from this event.
		event.put(MUFFLE, MuffleEntity.createAttributes().m_22265_());
		event.put(MUFFLE_CUB, MuffleCubEntity.createAttributes().m_22265_());
		event.put(FUNGI_RED, FungiRedEntity.createAttributes().m_22265_());
		event.put(FUNGI_BROWN, FungiBrownEntity.createAttributes().m_22265_());
		event.put(FUNGI_SPORE, FungiSporeEntity.createAttributes().m_22265_());
		event.put(CACTI, CactiEntity.createAttributes().m_22265_());
		event.put(CACTLING, CactlingEntity.createAttributes().m_22265_());
		event.put(FURI, FuriEntity.createAttributes().m_22265_());
		event.put(FURI_CUB, FuriCubEntity.createAttributes().m_22265_());
		event.put(GROTT, GrottEntity.createAttributes().m_22265_());
		event.put(GROTTLING, GrottlingEntity.createAttributes().m_22265_());
		event.put(ANTIAN, AntianEntity.createAttributes().m_22265_());
		event.put(ANTIAN_LARVAE, AntianLarvaeEntity.createAttributes().m_22265_());
		event.put(YETI, YetiEntity.createAttributes().m_22265_());
	}
}
