/*
 * Walks a tamed animal back toward its owner by pathing only. m_8036_ starts the goal when
 * m_21824_ is true, an owner exists and fails m_5833_, m_21827_ is false, and the animal is at
 * least startDistance away. m_8056_ sets the water path cost to zero and m_8041_ restores it.
 * m_8037_ keeps the animal looking at the owner and repaths every 10 calls. m_8045_ stops once the
 * owner is cleared, m_26571_ holds, m_21827_ holds, or the animal is within stopDistance.
 */
package net.mcreator.caitiecritters;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NoTeleportFollowOwnerGoal extends Goal {
   private final TamableAnimal animal;
   private LivingEntity owner;
   private final LevelReader level;
   private final double speedModifier;
   private final PathNavigation navigation;
   private int timeToRecalcPath;
   private final float stopDistance;
   private final float startDistance;
   private float oldWaterCost;
   private final boolean canFly;

   public NoTeleportFollowOwnerGoal(TamableAnimal animal, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
      this.animal = animal;
      this.speedModifier = speedModifier;
      this.startDistance = startDistance;
      this.stopDistance = stopDistance;
      this.canFly = canFly;
      this.level = animal.f_19853_;
      this.navigation = animal.m_21573_();
      this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
      // Only ground or flying navigation is accepted; any other type fails construction with
      // IllegalArgumentException.
      if (!(animal.m_21573_() instanceof GroundPathNavigation) && !(animal.m_21573_() instanceof FlyingPathNavigation)) {
         throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
      }
   }

   public boolean m_8036_() {
      LivingEntity livingentity = this.animal.m_142480_();
      if (!this.animal.m_21824_()) {
         return false;
      } else if (livingentity == null) {
         return false;
      } else if (livingentity.m_5833_()) {
         return false;
      } else if (this.animal.m_21827_()) {
         return false;
      } else if (this.animal.m_20280_(livingentity) < this.startDistance * this.startDistance) {
         return false;
      } else {
         this.owner = livingentity;
         return true;
      }
   }

   public boolean m_8045_() {
      // Ends once m_8037_ has given up on a far owner (owner is null), even if another goal has set a path since.
      if (this.owner == null || this.navigation.m_26571_()) {
         return false;
      } else if (this.animal.m_21827_()) {
         return false;
      } else {
         // With stopDistance 2, the goal keeps running while the squared distance is above 4 and
         // stops at 4 or below.
         return !(this.animal.m_20280_(this.owner) <= this.stopDistance * this.stopDistance);
      }
   }

   public void m_8056_() {
      this.timeToRecalcPath = 0;
      // Water cost is set to zero while following and restored in m_8041_, so the saved value
      // must be taken before it is overwritten.
      this.oldWaterCost = this.animal.m_21439_(BlockPathTypes.WATER);
      this.animal.m_21441_(BlockPathTypes.WATER, 0.0F);
   }

   public void m_8041_() {
      this.owner = null;
      this.navigation.m_26573_();
      this.animal.m_21441_(BlockPathTypes.WATER, this.oldWaterCost);
   }

   public void m_8037_() {
      this.animal.m_21563_().m_24960_(this.owner, 10.0F, this.animal.m_8132_());
      // m_8056_ sets the counter to 0, so the first call paths at once and every tenth call after
      // that paths again.
      if (--this.timeToRecalcPath <= 0) {
         this.timeToRecalcPath = 10;
         // No path is set while m_21523_ or m_20159_ returns true, though the animal still looks
         // at the owner.
         if (!this.animal.m_21523_() && !this.animal.m_20159_()) {
            // Too far away: give up following instead of teleporting to the owner
            if (this.animal.m_20280_(this.owner) >= this.startDistance + 12.0*12) {
               this.m_8041_();
            } else {
               this.navigation.m_5624_(this.owner, this.speedModifier);
            }
         }
      }
   }
}
