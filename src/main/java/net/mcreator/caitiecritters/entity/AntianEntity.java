/*
 * Implements a tameable mob that keeps an inventory, forages for tagged items and reproduces by
 * laying egg blocks. Breeding through AntianBreedGoal, or holding an egg item, sets one of two
 * synced flags. AntianLayEgg reads those flags, walks to a suitable block, places the egg block
 * above it and clears the flag. TakeAntianFood and m_7581_ move wanted items from the ground into
 * the inventory, and each tick m_6075_ may spend one food item from it through eatFood. Most goals
 * registered in m_8099_ also require IsAttackingProcedure to return true, while the static hooks
 * add biome spawns, spawn placement rules and base attributes.
 */
package net.mcreator.caitiecritters.entity;

import com.google.common.collect.ImmutableList;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.mcreator.caitiecritters.AbstractAntian;
import net.mcreator.caitiecritters.FeedHungryAntians;
import net.mcreator.caitiecritters.FeedHungryLarvae;
import net.mcreator.caitiecritters.NoTeleportFollowOwnerGoal;
import net.mcreator.caitiecritters.init.CaitiecrittersModBlocks;
import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.mcreator.caitiecritters.procedures.AntianOnSpawnProcedure;
import net.mcreator.caitiecritters.procedures.AntianTickUpdateProcedure;
import net.mcreator.caitiecritters.procedures.IsAttackingProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fmllegacy.network.FMLPlayMessages;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Subscribing to the Forge event bus is what makes the static addLivingEntityToBiomes run; it has
 * to stay static for that registration.
 */
@Mod.EventBusSubscriber
public class AntianEntity extends AbstractAntian {

	private static final ImmutableList<MemoryModuleType<?>> MEMORY_TYPES = ImmutableList.of(MemoryModuleType.f_148204_,
			MemoryModuleType.f_148205_, MemoryModuleType.f_26367_, MemoryModuleType.f_26368_,
			MemoryModuleType.f_148206_, MemoryModuleType.f_26332_, MemoryModuleType.f_26370_, MemoryModuleType.f_26371_,
			MemoryModuleType.f_26374_, MemoryModuleType.f_26375_, MemoryModuleType.f_26377_, MemoryModuleType.f_26381_,
			MemoryModuleType.f_26382_, MemoryModuleType.f_26326_);
	private static final ImmutableList<SensorType<? extends Sensor<? super AntianEntity>>> SENSOR_TYPES = ImmutableList
			.of(SensorType.f_26811_, SensorType.f_26812_, SensorType.f_26810_, SensorType.f_26814_);
	/**
	 * Ids without a namespace resolve to the minecraft namespace, so these match vanilla biome ids
	 * only; a biome from another mod needs its full namespaced id here.
	 */
	private static final Set<ResourceLocation> SPAWN_BIOMES = Set.of(new ResourceLocation("jungle_edge"),
			new ResourceLocation("jungle_hills"), new ResourceLocation("modified_jungle"),
			new ResourceLocation("modified_jungle_edge"), new ResourceLocation("jungle"),
			new ResourceLocation("wooded_badlands_plateau"), new ResourceLocation("modified_wooded_badlands_plateau"));

	@SubscribeEvent
	public static void addLivingEntityToBiomes(BiomeLoadingEvent event) {
		// Each matching biome gets a creature spawn entry with weight 8 and groups of 1 to 4;
		// biomes not in SPAWN_BIOMES are left untouched.
		if (SPAWN_BIOMES.contains(event.getName()))
			event.getSpawns().getSpawner(MobCategory.CREATURE)
					.add(new MobSpawnSettings.SpawnerData(CaitiecrittersModEntities.ANTIAN, 8, 1, 4));
	}

	/**
	 * Used when the packet from m_5654_ arrives on the client; the packet contents are not read,
	 * and the entity is built from the registered ANTIAN type alone.
	 */
	public AntianEntity(FMLPlayMessages.SpawnEntity packet, Level world) {
		this(CaitiecrittersModEntities.ANTIAN, world);
	}

	public AntianEntity(EntityType<AntianEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 5;
	}

	@Override
	public Packet<?> m_5654_() {
		// Returns Forge's spawning packet, which pairs with the packet constructor above so that
		// clients can build this modded entity.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	    //These synced booleans tell the client whether the Antian has bred and holds an egg,
	    //or is carrying an egg from its inventory.
	    private static final EntityDataAccessor<Boolean> HAS_EGG = SynchedEntityData.m_135353_(AntianEntity.class, EntityDataSerializers.f_135035_);
	    private static final EntityDataAccessor<Boolean> IS_CARRYING_EGG = SynchedEntityData.m_135353_(AntianEntity.class, EntityDataSerializers.f_135035_);

	    /**
	     * Reads the synced value, so client and server give the same answer once the server's
	     * change has been sent.
	     */
	    public boolean hasEgg() {
	        return this.f_19804_.m_135370_(HAS_EGG);
	    }

	    public boolean isCarryingEgg() {
	        return this.f_19804_.m_135370_(IS_CARRYING_EGG);
	    }

	    /**
	     * Set after breeding and cleared once the Antian has laid its egg.
	     */
	    void setHasEgg(boolean hasEgg) {
	        // Package-private so the nested goals can flip it; a write on the server is pushed to
	        // clients.
	        this.f_19804_.m_135381_(HAS_EGG, hasEgg);
	    }

	    /**
	     * Set when the Antian has an egg in its inventory and cleared once it has laid it.
	     */
	    void setIsCarryingEgg(boolean isCarryingEgg) {
	        this.f_19804_.m_135381_(IS_CARRYING_EGG, isCarryingEgg);
	    }

	    //creates the actual entity data to store
	    @Override
	    protected void m_8097_() {
	        // super must run first so the parent's synced entries exist; both flags start false,
	        // and they have to be registered here before any getter or setter touches them.
	        super.m_8097_();
	        this.f_19804_.m_135372_(HAS_EGG, Boolean.valueOf(false));
	        this.f_19804_.m_135372_(IS_CARRYING_EGG, Boolean.valueOf(false));
	    }

	  //Most goals only run while IsAttackingProcedure allows it.
	  @Override
	  protected void m_8099_() {
	    // The parent's goals are added first; in these selectors a lower number wins when two
	    // goals need the same control flags.
	    super.m_8099_();
	    // Retaliates against whatever hurt it; the empty class array excludes no attacker type.
	    this.f_21346_.m_25352_(0, new HurtByTargetGoal(this, new Class[0]).m_26044_(new Class[0]));
	    this.f_21345_.m_25352_(0, new OwnerHurtByTargetGoal(this));
	    // Egg laying outranks feeding and foraging and is not gated by IsAttackingProcedure, so an
	    // antian with an egg flag looks for a laying spot first.
	    this.f_21345_.m_25352_(1, new AntianEntity.AntianLayEgg(this, 1.0D));
	    this.f_21345_.m_25352_(2, new FeedHungryLarvae(this, 1F) {
	        @Override
	        public boolean m_8036_() {
			    Entity entity = AntianEntity.this;
				// Only IsAttackingProcedure adds to the base start condition. It is asked first,
				// since the base condition takes the food out of the inventory.
				return ((IsAttackingProcedure.execute(entity)) && super.m_8036_());
	        }
	  });
	  // Same order as the larvae goal: IsAttackingProcedure is asked before the base condition.
	  this.f_21345_.m_25352_(2, new FeedHungryAntians(this, 1F) {
	      @Override
	      public boolean m_8036_() {
			    Entity entity = AntianEntity.this;
				return ((IsAttackingProcedure.execute(entity)) && super.m_8036_());
	      }
	});
	  // Here the base condition runs first, so TakeAntianFood scans for items each time it is
	  // polled, even when IsAttackingProcedure then vetoes it.
	  this.f_21345_.m_25352_(3, new TakeAntianFood(this) {
	      @Override
	      public boolean m_8036_() {
			    Entity entity = AntianEntity.this;
				return (super.m_8036_() && (IsAttackingProcedure.execute(entity)));
	      }
		});
	this.f_21345_.m_25352_(4, new NoTeleportFollowOwnerGoal(this, 1.0D, 7.0F, 2.0F, false) {
	    @Override
	    public boolean m_8036_() {
		    Entity entity = AntianEntity.this;
			return (super.m_8036_() && (IsAttackingProcedure.execute(entity)));
	    }
	});
	// Breeding is gated like the others, after AntianBreedGoal's own check.
	this.f_21345_.m_25352_(5, new AntianEntity.AntianBreedGoal(this, 1.0D) {
	        @Override
	        public boolean m_8036_() {
			    Entity entity = AntianEntity.this;
				return (super.m_8036_() && (IsAttackingProcedure.execute(entity)));
	        }
	});
	// Four look goals, ranked 6 to 9, watch players, server players, other antians and larvae
	// within 6 blocks; each is gated by IsAttackingProcedure after its base check.
	this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F) {
		@Override
		public boolean m_8036_() {
		    Entity entity = AntianEntity.this;
			return (super.m_8036_() && (IsAttackingProcedure.execute(entity)));
		}
	});
	this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, ServerPlayer.class, 6.0F) {
		@Override
		public boolean m_8036_() {
		    Entity entity = AntianEntity.this;
			return (super.m_8036_() && (IsAttackingProcedure.execute(entity)));
		}
	});
	this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, AntianEntity.class, 6.0F) {
        @Override
        public boolean m_8036_() {
		    Entity entity = AntianEntity.this;
			return (super.m_8036_() && (IsAttackingProcedure.execute(entity)));
		}
	});
	this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, AntianLarvaeEntity.class, 6.0F) {
        @Override
        public boolean m_8036_() {
		    Entity entity = AntianEntity.this;
			return (super.m_8036_() && (IsAttackingProcedure.execute(entity)));
		}
	});
	this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this){
		@Override
		public boolean m_8036_() {
		    Entity entity = AntianEntity.this;
			return (super.m_8036_() && (IsAttackingProcedure.execute(entity)));
		}});
	// FloatGoal is added without the IsAttackingProcedure gate, so it can run whatever that
	// procedure answers.
	this.f_21345_.m_25352_(11, new FloatGoal(this));
	this.f_21345_.m_25352_(12, new WaterAvoidingRandomStrollGoal(this, 0.8D) {
		@Override
		public boolean m_8036_() {
		    Entity entity = AntianEntity.this;
			return (super.m_8036_() && (IsAttackingProcedure.execute(entity)));
		}
	});
    // The melee attack uses speed modifier 1.2, has no gate and has the lowest rank, so any goal
    // above it that claims the same flags displaces it.
    this.f_21345_.m_25352_(13, new MeleeAttackGoal(this, 1.2D, true));
    // Sitting comes first, so no goal that walks can take over while the antian is told to sit.
    this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this ) {
            @Override
            public boolean m_8036_() {
		       Entity entity = AntianEntity.this;
			   return (super.m_8036_() && (IsAttackingProcedure.execute(entity)));
            }
    });
  }

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

  @Override
  public SoundEvent m_7975_(DamageSource ds) {
    // A namespace-less id resolves to the minecraft namespace, so both methods return the shared
    // generic hurt and death sounds.
    return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
  }

  @Override
  public SoundEvent m_5592_() {
    return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
  }

  @Override
  public boolean m_6469_(DamageSource source, float amount) {
    // These two damage sources are refused with false before the parent sees them; every other
    // source goes through the parent.
    if (source == DamageSource.f_19315_)
      return false;
    if (source == DamageSource.f_19314_)
      return false;
    return super.m_6469_(source, amount);
  }

  @Override
  public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
      @Nullable CompoundTag tag) {
    // The procedure runs after the parent's spawn setup, and the parent's group data is returned
    // unchanged.
    SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
    Entity entity = this;
    AntianOnSpawnProcedure.execute(world, entity);
    return retval;
  }

    @Override
    public void m_6075_() {
        super.m_6075_();
        AntianEntity antian = this;
        Level world = this.f_19853_;
        // The roll happens only while food is in the inventory and m_21224_ is false.
        if (antianHasAntFoodInInventory(antian) && !m_21224_()) {
        	// When m_21223_ is below m_21233_ the chance is 0.04 per tick, about one item every 25
        	// ticks; otherwise it is 0.0005, but eatUntilHealed repeats the shouldEat check, so at
        	// full value nothing is eaten.
        	if (shouldEat(antian)) {
        		if (Math.random() < 0.04D) eatFood(antian);
        	} else {
        		if (Math.random() < 0.0005D) eatFood(antian);
        	}
        }
        // Runs every tick after the eating roll, whether or not anything was eaten.
        AntianTickUpdateProcedure.execute(world, antian);
       }

    @Override
    public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
        ItemStack itemstack = sourceentity.m_21120_(hand);
        // Starts from the side-dependent result for this world; the branches below may overwrite
        // it.
        InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
        Item item = itemstack.m_41720_();
        // Spawn eggs go straight to the parent, before any taming or ownership check.
        if (itemstack.m_41720_() instanceof SpawnEggItem) {
            retval = super.m_6071_(sourceentity, hand);
        } else if (this.f_19853_.m_5776_()) {
        // On the client nothing changes state; it only predicts the outcome, claiming the click
        // when the owner uses a tamed antian or the held item is tagged antian_wanted_food, and
        // passing otherwise.
        retval = this.m_21824_() && this.m_21830_(sourceentity)
            || ItemTags.m_13193_().m_7689_(new ResourceLocation("caitiecritters:antian_wanted_food")).m_8110_(item)
              ? InteractionResult.m_19078_(this.f_19853_.m_5776_())
              : InteractionResult.PASS;
        } else if (this.m_21824_()) {
        	// A player who is not the owner of a tamed antian keeps the initial result, and
        	// nothing changes.
        	if (this.m_21830_(sourceentity)) {
                if (ItemTags.m_13193_().m_7689_(new ResourceLocation("caitiecritters:antian_wanted_items")).m_8110_(item)) {
                    // The wanted item is taken only if the inventory can accept it; the hand stack
                    // then goes to m_142075_ and a fresh one-item stack is added, whatever the
                    // held count.
                    if (this.inventory.m_19183_(itemstack)) {
                        ItemStack oneItem = new ItemStack(itemstack.m_41720_(), 1);
                        this.m_142075_(sourceentity, hand, itemstack);
                        this.inventory.m_19173_(oneItem);
                    } else {
                        retval = super.m_6071_(sourceentity, hand);
                    }
                    retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
                } else {
                    // Any other item from the owner flips the state read by m_21827_, then the
                    // parent handles the click.
                    if (!this.f_19853_.m_5776_())
                        this.m_21839_(!this.m_21827_());
                    retval = super.m_6071_(sourceentity, hand);
                }
            }
        } else {
        	retval = super.m_6071_(sourceentity, hand);
            // For an untamed antian the parent decides, and m_21530_ follows only when it reports
            // SUCCESS or CONSUME.
            if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
                this.m_21530_();
        }
        return retval;
    }

  @Override
  public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
    // The offspring is a larvae entity, not an antian; its spawn setup uses the BREEDING reason,
    // the difficulty at its own position and no group or tag data.
    AntianLarvaeEntity retval = CaitiecrittersModEntities.ANTIAN_LARVAE.m_20615_(serverWorld);
    retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_142538_()), MobSpawnType.BREEDING, null, null);
    return retval;
  }

  /**
   * Breeding goal whose completion step sets hasEgg on this antian instead of spawning a child,
   * handing the result to AntianLayEgg.
   */
  static class AntianBreedGoal extends BreedGoal {
    private final AntianEntity antian;

    AntianBreedGoal(AntianEntity antian, double speedModifier) {
      super(antian, speedModifier);
      this.antian = antian;
    }

    /**
     * The three egg coordinates are this antian's current position and are used only to place the
     * particles.
     */
    protected double eggX() {
        return antian.m_20185_();
    }

    protected double eggY() {
        return antian.m_20186_();
    }

    protected double eggZ() {
        return antian.m_20189_();
    }

    @Override
    public boolean m_8036_() {
      return super.m_8036_();
    }

    /**
     * Only the antian running this goal gets the egg flag, not its partner f_25115_; both get 6000
     * through m_146762_ and have m_27594_ called, and the ten particles are sent only when
     * f_25114_ is a ServerLevel.
     */
    protected void m_8026_() {
        antian.setHasEgg(true);
        antian.m_146762_(6000);
        this.f_25115_.m_146762_(6000);
        antian.m_27594_();
        this.f_25115_.m_27594_();
        if (this.f_25114_ instanceof ServerLevel serverLevel) {
        serverLevel.m_8767_(ParticleTypes.f_123750_, this.eggX(), this.eggY(), this.eggZ(), 10, 0.3D, 1.0D, 0.3D, 1.0D);
      }
    }
  }

  /**
   * Walks to a block within a search range of 16 that passes m_6465_, and places an ANTIAN_EGG
   * block on top of it, using up whichever egg flag is set.
   */
  static class AntianLayEgg extends MoveToBlockGoal {
      protected AntianEntity antian;
      protected double f_25599_;

      protected Level level;
      protected Predicate<AntianEntity> GET_EGGS = antianMom -> antianMom.antianHasEggInInventory(antianMom);
      protected Predicate predicate;

      /**
       * Inventory index chosen in m_8056_ and read in m_8037_ when a carried egg is laid.
       */
      private int eggSlot;

      /**
       * The one block check that decides which blocks count as laying spots.
       */
      public static boolean isHoney(BlockGetter world, BlockPos pos) {
          return world.m_8055_(pos).m_60713_(Blocks.f_50720_);
      }

      AntianLayEgg(AntianEntity antian, double speedModifier) {
          super(antian, speedModifier, 16);
          this.antian = antian;
          this.level = antian.f_19853_;
          this.predicate = GET_EGGS;
     }

      /**
       * Holding an egg item raises the carrying flag here, so the item alone makes the goal
       * eligible; either flag then lets the parent's block search run.
       */
      @Override
      public boolean m_8036_() {
          predicate.test(antian);
          if (antian.antianHasEggInInventory(antian)) {
              antian.setIsCarryingEgg(true);
          }
          return (antian.hasEgg() || antian.isCarryingEgg()) && super.m_8036_();
      }

      @Override
      public boolean m_8045_() {
          // Ends once both flags are clear, so with a single flag set a run ends after one egg is
          // placed.
          return super.m_8045_() && (antian.hasEgg() || antian.isCarryingEgg());
      }

      @Override
      public void m_8056_() {
          super.m_8056_();
          //this code is how the Antian knows which slot to lay its eggs out of
          if (antian.isCarryingEgg()) {
              // Picks the first slot whose item is the ANTIAN_EGG block item; the search runs only
              // when carrying, because a breeding egg needs no inventory item.
              for (int i = 0; i < antian.inventory.m_6643_(); ++i) {
                  ItemStack itemstack = antian.inventory.m_8020_(i);
                  Item item = itemstack.m_41720_();
                  if (!itemstack.m_41619_()) {
                      if (item == CaitiecrittersModBlocks.ANTIAN_EGG.m_5456_()) {
                          eggSlot = i;
                          return;
                      }
                  }
              }
          }
      }

      @Override
      public void m_8037_() {
          super.m_8037_();
          this.antian.m_142538_();
          // Laying happens only once m_25625_ reports the target reached and m_20069_ is false.
          if (!antian.m_20069_() && this.m_25625_()) {
              {
                  this.antian.m_21563_().m_24946_(this.antian.m_20185_(), this.antian.m_20186_() - 3, this.antian.m_20189_());
                  //place antian egg
                  Level world = this.level;
                  // The egg goes into the position above the target, which m_6465_ required to
                  // pass m_46859_; flags 3 notify neighbours and send the change to clients.
                  world.m_7731_(this.f_25602_.m_7494_(), CaitiecrittersModBlocks.ANTIAN_EGG.m_49966_(), 3);
                  this.antian.m_5496_(ForgeRegistries.SOUND_EVENTS
                          .getValue(new ResourceLocation("block.honey_block.place")), 1, 1);
                  // A breeding egg is always marked tamed_egg in the block entity's data; it is
                  // checked first, so when both flags are set the breeding egg is laid first.
                  if (antian.hasEgg()) {
                      //mark the laid egg as tamed
                      BlockEntity blockEntity = this.level.m_7702_(this.f_25602_.m_7494_());
                      CompoundTag nbt = blockEntity.getTileData();
                      nbt.m_128379_("tamed_egg", true);
                      antian.setHasEgg(false);
                  } else if (antian.isCarryingEgg()) {
                      // A carried egg removes one item from eggSlot and is marked tamed only when
                      // this antian passes m_21824_.
                      antian.getInventory().m_7407_(eggSlot, 1);
                      antian.setIsCarryingEgg(false);
                      if (antian.m_21824_()) {
                          BlockEntity blockEntity = this.level.m_7702_(this.f_25602_.m_7494_());
                          CompoundTag nbt = blockEntity.getTileData();
                          nbt.m_128379_("tamed_egg", true);
                      }
                  }
              }
          }
      }

      /**
       * The check on the block above runs first and short-circuits; only then does isHoney decide.
       */
      protected boolean m_6465_(LevelReader worldIn, BlockPos pos) {
          if (!worldIn.m_46859_(pos.m_7494_())) {
              return false;
          } else {
              return isHoney(worldIn, pos);
          }
      }
  }

  /**
   * The tag is looked up on every call by the id caitiecritters:antian_wanted_items, the same id
   * used by m_7243_ and by the owner hand-over in m_6071_.
   */
  private static boolean isAntianWantedItem(ItemEntity itemEntity) {
    ItemStack itemstack = itemEntity.m_32055_();
    Item item = itemstack.m_41720_();
    return ItemTags.m_13193_().m_7689_(new ResourceLocation("caitiecritters:antian_wanted_items")).m_8110_(item);
  }

  /**
   * Shared filter for every item scan in TakeAntianFood.
   */
  public static Predicate<ItemEntity> WANTED_ITEMS = antianfood -> isAntianWantedItem(antianfood);

	  /**
	   * Foraging goal: it starts when a wanted item is near, steers toward it each tick and
	   * collects it when it stops.
	   */
	  class TakeAntianFood extends Goal {
	     protected AntianEntity antian;
	     protected Level level;
	     public Predicate predicate;
	     protected List<ItemEntity> potentialFood;

	     TakeAntianFood(AntianEntity creature) {
	        this.antian = creature;
	        this.level = creature.f_19853_;
	        this.predicate = AntianEntity.WANTED_ITEMS;
	        // Claiming MOVE and LOOK keeps other goals with those flags from steering at the same
	        // time.
	        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	     }

	     /**
	      * Returns whether the EntityAIBase should begin execution.
	      */
	     public boolean m_8036_() {
	        // The search box grows the bounding box by 8 sideways and 4 vertically; only the first
	        // item listed is judged, so a self-thrown first item stops the goal from starting even
	        // when others qualify.
	        List<ItemEntity> potentialFood = antian.f_19853_.m_6443_(ItemEntity.class, antian.m_142469_().m_82377_(8D, 4.0D, 8D), AntianEntity.WANTED_ITEMS);
	        if (potentialFood.isEmpty()) {
	             return false;
	          } else {
	             ItemEntity itemEntity = potentialFood.get(0);
	             ItemStack itemstack = potentialFood.get(0).m_32055_();
	             //Ignore items this Antian threw itself.
	             if (!antian.m_142081_().equals(itemEntity.m_32057_())) {
	                     // The stack must also fit in the inventory, or the goal does not start.
	                     return this.predicate.test(itemEntity) && antian.inventory.m_19183_(itemstack);
	                 } else return false;
	          }
	       }

	     public void m_8056_() {
		        // The scan is repeated because no target is stored; look and path both aim at the
		        // first item found, at speed 1.
		        List<ItemEntity> potentialFood = antian.f_19853_.m_6443_(ItemEntity.class, antian.m_142469_().m_82377_(8D, 4.0D, 8D), AntianEntity.WANTED_ITEMS);
		        if (!potentialFood.isEmpty()) {
		        	ItemEntity itemEntity = potentialFood.get(0);
		        	antian.m_21563_().m_148051_(itemEntity);
		            antian.m_21573_().m_5624_(itemEntity, 1);
		          }
	     }

	     /**
	      * Keep ticking a continuous task that has already been started.
	      */
	     public void m_8037_() {
		        // Rescanned every tick, so the target can switch to another item if the list order
		        // changes or the first one is gone.
		        List<ItemEntity> potentialFood = antian.f_19853_.m_6443_(ItemEntity.class, antian.m_142469_().m_82377_(8D, 4.0D, 8D), AntianEntity.WANTED_ITEMS);
		        if (!potentialFood.isEmpty()) {
		        	ItemEntity itemEntity = potentialFood.get(0);
		        	antian.m_21563_().m_148051_(itemEntity);
		            antian.m_21573_().m_5624_(itemEntity, 1);
		          }
	     }

	     /**
	      * When the goal stops, the first wanted item within reach (a block to each side) is picked
	      * up.
	      */
	     public void m_8041_() {
		        List<ItemEntity> potentialFood = antian.f_19853_.m_6443_(ItemEntity.class, antian.m_142469_().m_82377_(1D, 0D, 1D), AntianEntity.WANTED_ITEMS);
		        if (!potentialFood.isEmpty()) {
		        	ItemEntity itemEntity = potentialFood.get(0);
		        	// Collection goes through m_7581_, so its ownership and room checks still
		        	// apply.
		        	antian.m_7581_(itemEntity);
		          }
	    }

	}

  /**
   * True only while m_21223_ is strictly below m_21233_; equal values mean no eating.
   */
  public boolean shouldEat(AntianEntity antian) {
    if (antian.m_21223_() < antian.m_21233_()) {
        return true;
    }
    return false;
  }

  /**
   * Both the room check and the antian_wanted_items tag must pass; untagged items are refused even
   * with free slots.
   */
  public boolean m_7243_(ItemStack stack) {
    Item item = stack.m_41720_();
    return inventory.m_19183_(stack) && ItemTags.m_13193_().m_7689_(new ResourceLocation("caitiecritters:antian_wanted_items")).m_8110_(item);
  }

  /**
   * An empty inventory returns false at once; otherwise it returns true at the first non-empty
   * slot tagged antian_food.
   */
  public boolean antianHasAntFoodInInventory(LivingEntity entity) {
    SimpleContainer inventory = getInventory();
    if (inventory.m_7983_()) {
      return false;
    } else {
      for (int i = 0; i < this.inventory.m_6643_(); ++i) {
        ItemStack itemstack = this.inventory.m_8020_(i);
        Item item = itemstack.m_41720_();
        if (!itemstack.m_41619_()) {
          if (ItemTags.m_13193_().m_7689_(new ResourceLocation("caitiecritters:antian_food")).m_8110_(item)) {
            return true;
          }
        }
      }
      return false;
    }
  }

  /**
   * Same scan, but it matches the ANTIAN_EGG block item exactly instead of a tag.
   */
  public boolean antianHasEggInInventory(LivingEntity entity) {
      SimpleContainer inventory = getInventory();
      if (inventory.m_7983_()) {
        return false;
      } else {
        for (int i = 0; i < this.inventory.m_6643_(); ++i) {
          ItemStack itemstack = this.inventory.m_8020_(i);
          Item item = itemstack.m_41720_();
          if (!itemstack.m_41619_()) {
            if (item ==  CaitiecrittersModBlocks.ANTIAN_EGG.m_5456_()) {
              return true;
            }
          }
        }
        return false;
      }
    }

    /**
     * Same scan, using the larvae_food tag.
     */
    public boolean antianHasLarvaeFoodInInventory(LivingEntity entity) {
        SimpleContainer inventory = getInventory();
        if (inventory.m_7983_()) {
          return false;
        } else {
          for (int i = 0; i < this.inventory.m_6643_(); ++i) {
            ItemStack itemstack = this.inventory.m_8020_(i);
            Item item = itemstack.m_41720_();
            if (!itemstack.m_41619_()) {
              if (ItemTags.m_13193_().m_7689_(new ResourceLocation("caitiecritters:larvae_food")).m_8110_(item)) {
                return true;
              }
            }
          }
          return false;
        }
    }

  /**
   * Eats at most one item per call: the first slot tagged antian_food loses one item, 8 is passed
   * to m_5634_, five item particles and a sound follow, and the method returns.
   */
  private void eatUntilHealed(AntianEntity antian) {
    if (shouldEat(antian)) {
      if (antianHasAntFoodInInventory(antian)) {
        for (int i = 0; i < getInventory().m_6643_(); ++i) {
              ItemStack itemstack = getInventory().m_8020_(i);
              Item item = itemstack.m_41720_();
              if (!itemstack.m_41619_()) {
                if (ItemTags.m_13193_().m_7689_(new ResourceLocation("caitiecritters:antian_food")).m_8110_(item)) {
                  getInventory().m_7407_(i, 1);
                  this.m_5634_(8);
                  this.m_21060_(itemstack, 5);
                  // Volume is 0.5 or 1.0 from nextInt(2), and pitch falls between 0.8 and 1.2,
                  // from the difference of two random floats times 0.2 plus 1.
                  this.m_5496_(ForgeRegistries.SOUND_EVENTS
                          .getValue(new ResourceLocation("entity.generic.eat")),
                          0.5F + 0.5F * this.f_19796_.nextInt(2),
                          (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F + 1.0F);
                  return;
                }
              }
        }
      }
    }
  }

  /**
   * Emits count particles of the given stack in front of the head; each offset and velocity is
   * built in a local frame and then turned by the two rotation angles, converted from degrees to
   * radians by 0.017453292.
   */
  protected void m_21060_(ItemStack itemstack, int count) {
    for (int i = 0; i < count; ++i) {
      // Sideways speed is -0.05 to 0.05 and upward speed 0.1 to 0.2, raised by a further 0.05 when
      // the particle is emitted.
      Vec3 velocity = new Vec3((this.f_19796_.nextFloat() - 0.5D) * 0.1D, Math.random() * 0.1D + 0.1D, 0.0D);
      velocity = velocity.m_82496_(-this.m_146909_() * 0.017453292F);
      velocity = velocity.m_82524_(-this.m_146908_() * 0.017453292F);

      // Offset is up to 0.15 sideways, 0.3 to 0.9 down and 0.6 forward in the local frame, then
      // added to the point from m_20185_, m_20188_ and m_20189_.
      double offsetY = -this.f_19796_.nextFloat() * 0.6D - 0.3D;
      Vec3 position = new Vec3((this.f_19796_.nextFloat() - 0.5D) * 0.3D, offsetY, 0.6D);
      position = position.m_82496_(-this.m_146909_() * 0.017453292F);
      position = position.m_82524_(-this.m_146908_() * 0.017453292F);
      position = position.m_82520_(this.m_20185_(), this.m_20188_(), this.m_20189_());
      this.f_19853_.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, itemstack), position.f_82479_, position.f_82480_, position.f_82481_, velocity.f_82479_, velocity.f_82480_ + 0.05D, velocity.f_82481_);
    }
  }

  /**
   * Delegates to eatUntilHealed, so the shouldEat check there applies to every caller.
   */
  public void eatFood(AntianEntity antian) {
	eatUntilHealed(antian);
  }

  protected void m_7581_(ItemEntity itemEntity) {
      ItemStack itemstack = itemEntity.m_32055_();
      // Items whose m_32057_ equals this antian's m_142081_ are skipped, so it never collects what
      // it threw itself.
      if (!this.m_142081_().equals(itemEntity.m_32057_())) {
         if (this.m_7243_(itemstack)) {
             SimpleContainer container = this.getInventory();
         boolean canAdd = container.m_19183_(itemstack);
         if (!canAdd) {
            return;
         }
              // m_21053_ and m_7938_ receive the full count before the add is attempted.
              this.m_21053_(itemEntity);
              this.m_7938_(itemEntity, itemstack.m_41613_());
              // If the container takes everything the item entity is removed; otherwise the ground
              // stack is shrunk to the remainder's count, and that part stays in the world.
              ItemStack remainder = container.m_19173_(itemstack);
              if (remainder.m_41619_()) {
                 itemEntity.m_146870_();
              } else {
                 itemstack.m_41764_(remainder.m_41613_());
              }
         }
      }
  }

  public static void init() {
    // Natural spawns go on the ground by the MOTION_BLOCKING_NO_LEAVES heightmap, and only where
    // m_45524_ at pos with 0 is above zero and m_46861_ holds.
    SpawnPlacements.m_21754_(CaitiecrittersModEntities.ANTIAN, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
        (entityType, world, reason, pos, random) -> (world.m_45524_(pos, 0) > 0 && world.m_46861_(pos)));
  }

  public static AttributeSupplier.Builder createAttributes() {
    // Starts from the Mob defaults and sets four attribute values on top of them.
    AttributeSupplier.Builder builder = Mob.m_21552_();
    builder = builder.m_22268_(Attributes.f_22279_, 0.3);
    builder = builder.m_22268_(Attributes.f_22276_, 20);
    builder = builder.m_22268_(Attributes.f_22284_, 10);
    builder = builder.m_22268_(Attributes.f_22281_, 2);
    return builder;
  }

  }
