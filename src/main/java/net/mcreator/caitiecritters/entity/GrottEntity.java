/*
 * Defines a breedable animal mob whose spawning is set up in two places. A Forge event handler
 * adds it as an ambient spawn entry to four named biomes as each biome loads, and init() registers
 * a placement predicate that hands the block coordinates to GrottSpawningRulesProcedure. Its goal
 * selector covers fleeing, breeding, being tempted by four items, keeping away from players,
 * strolling and looking around, and m_6518_ then runs GrottOnSpawnProcedure. The four items
 * accepted by isBreedingItem drive both the tempt goals and the middle branch of m_6071_. Breeding
 * returns a GrottlingEntity rather than another of this type.
 */
package net.mcreator.caitiecritters.entity;

import java.util.Set;

import javax.annotation.Nullable;

import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.mcreator.caitiecritters.procedures.GrottOnSpawnProcedure;
import net.mcreator.caitiecritters.procedures.GrottSpawningRulesProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fmllegacy.network.FMLPlayMessages;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class GrottEntity extends Animal {
	/**
	 * Only biomes named in SPAWN_BIOMES get this spawn entry. Further placement limits come from
	 * the rule set in init().
	 */
	@SubscribeEvent
	public static void addLivingEntityToBiomes(BiomeLoadingEvent event) {
		// getName() is compared as a whole ResourceLocation, and the plain paths in SPAWN_BIOMES
		// fall into the minecraft namespace, so a biome from another namespace with the same path
		// does not match. The entry has weight 3 and groups of 1 to 2.
		if (SPAWN_BIOMES.contains(event.getName()))
			event.getSpawns().getSpawner(MobCategory.AMBIENT)
				.add(new MobSpawnSettings.SpawnerData(CaitiecrittersModEntities.GROTT, 3, 1, 2));
	}

	/**
	 * Set.of rejects duplicate elements when the class loads, so listing a biome twice throws
	 * instead of being ignored.
	 */
	private static final Set<ResourceLocation> SPAWN_BIOMES = Set.of(new ResourceLocation("mountains"),
			new ResourceLocation("shattered_savanna"), new ResourceLocation("shattered_savanna_plateau"), new ResourceLocation("dripstone_caves"));
	/**
	 * The packet's contents are not read; the type always comes from the registered GROTT, so both
	 * constructors end in the same setup.
	 */
	public GrottEntity(FMLPlayMessages.SpawnEntity packet, Level world) {
		this(CaitiecrittersModEntities.GROTT, world);
	}

	public GrottEntity(EntityType<GrottEntity> type, Level world) {
		super(type, world);
		f_21364_ = 1;
		m_21557_(false);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// The numbers are priorities, and lower numbers win when goals compete for the same
		// controls. Panic (1) preempts breeding (2), which preempts the four tempt goals (3 to 6)
		// and player avoidance (7, 8), with strolling and looking around last.
		super.m_8099_();
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2));
		this.f_21345_.m_25352_(2, new BreedGoal(this, 0.5));
		// Each tempt goal watches one of the four items that isBreedingItem accepts; the final
		// false means sudden player movement does not scare it off.
		this.f_21345_.m_25352_(3, new TemptGoal(this, 1, Ingredient.m_43929_(Items.f_42616_), false));
		this.f_21345_.m_25352_(4, new TemptGoal(this, 1, Ingredient.m_43929_(Items.f_151049_), false));
		this.f_21345_.m_25352_(5, new TemptGoal(this, 1, Ingredient.m_43929_(Items.f_151050_), false));
		this.f_21345_.m_25352_(6, new TemptGoal(this, 1, Ingredient.m_43929_(Items.f_151051_), false));
		// Avoidance starts within 8 blocks, moving at speed 1 when farther away and 1.2 when
		// close.
		this.f_21345_.m_25352_(7, new AvoidEntityGoal<>(this, Player.class, 8, 1, 1.2));
		this.f_21345_.m_25352_(8, new AvoidEntityGoal<>(this, ServerPlayer.class, 8, 1, 1.2));
		this.f_21345_.m_25352_(9, new WaterAvoidingRandomStrollGoal(this, 0.5));
		this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		if (this.m_8077_())
			return false;
		if (this.m_21523_())
			return false;
		if (this.m_27593_())
			return false;
		if (this.m_20159_())
			return false;
		return true;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The sound is looked up by name in the Forge registry on every call; the plain path falls
		// into the minecraft namespace.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Sources are compared by identity with two shared DamageSource constants, and a match
		// returns false before super runs. Every other source, including a separately built
		// instance, goes to super.
		if (source == DamageSource.f_19315_)
			return false;
		if (source == DamageSource.f_19312_)
			return false;
		return super.m_6469_(source, amount);
	}

	/**
	 * super runs first and its result is returned unchanged. The spawn procedure runs afterwards
	 * on the finished entity.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		Entity entity = this;
		GrottOnSpawnProcedure.execute(entity);
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// A spawn egg goes to super; a breeding item goes to m_142075_ and then m_27601_(600);
		// anything else calls m_21530_. The last two branches reset the result to the sided
		// m_19078_ value, so only the spawn-egg branch can return something else.
		ItemStack itemstack = sourceentity.m_21120_(hand);
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.isBreedingItem(itemstack)) {
			this.m_142075_(sourceentity, hand, itemstack);
			this.m_27601_(600);
			retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		} else {
			this.m_21530_();
			retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		}
		return retval;
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// The offspring is always a GROTTLING, and ageable is not read. It is set up with
		// BREEDING, no group data or tag, and the difficulty at its own position. GrottlingEntity
		// does not override m_6518_, so GrottOnSpawnProcedure does not run for it.
		GrottlingEntity retval = CaitiecrittersModEntities.GROTTLING.m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_142538_()), MobSpawnType.BREEDING, null,
				null);
		return retval;
	}

	public boolean isBreedingItem(ItemStack stack) {
		// A null stack returns false. Otherwise the held item is compared by identity with four
		// items; their order differs from the tempt goals but does not change the result.
		if (stack == null)
			return false;
		if (Items.f_151050_ == stack.m_41720_())
			return true;
		if (Items.f_151051_ == stack.m_41720_())
			return true;
		if (Items.f_151049_ == stack.m_41720_())
			return true;
		if (Items.f_42616_ == stack.m_41720_())
			return true;
		return false;
	}

	public static void init() {
		// The predicate ignores entityType, reason and random and passes only the x, y and z of
		// pos to GrottSpawningRulesProcedure. With NO_RESTRICTIONS, the placement decision is left
		// to that procedure.
		SpawnPlacements.m_21754_(CaitiecrittersModEntities.GROTT, SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					int x = pos.m_123341_();
					int y = pos.m_123342_();
					int z = pos.m_123343_();
					return GrottSpawningRulesProcedure.execute(world, x, y, z);
				});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's default builder and sets five attributes, reassigning each result so
		// the returned builder carries all five. Only the second (16 against 10) and fourth (2
		// against 1) values differ from GrottlingEntity.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 16);
		builder = builder.m_22268_(Attributes.f_22284_, 16);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		builder = builder.m_22268_(Attributes.f_22278_, 0.1);
		return builder;
	}
}
