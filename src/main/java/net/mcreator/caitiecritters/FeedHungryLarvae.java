/*
 * Lets an antian carrying larvae food feed a nearby larva that has none. m_8036_ occasionally
 * takes the first larva found within 8 blocks and, if food is needed, moves a portion out of the
 * inventory through detectFood. m_8056_ heads toward the larva, and m_8037_ throws when m_26571_
 * on the navigation returns true. m_8041_ puts back anything unthrown and clears the target. The
 * larvae, itemstack and foodCount fields carry state between these calls.
 */
package net.mcreator.caitiecritters;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import net.mcreator.caitiecritters.entity.AntianEntity;
import net.mcreator.caitiecritters.entity.AntianLarvaeEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FeedHungryLarvae extends Goal {

   /**
    * Larvae are searched for within 8 blocks, which matches the box grown by 8 in m_8036_.
    */
   private static final TargetingConditions LARVAE_TARGETING = TargetingConditions.m_148353_().m_26883_(8);
   protected final AntianEntity antian;
   /**
    * True when the larva has no larvae food. m_8045_ keeps the goal running only while that
    * holds.
    */
   protected Predicate<AntianLarvaeEntity> LARVAE_IS_HUNGRY = (hungryBaby) -> {

      return !hungryBaby.larvaeHasLarvaeFoodInInventory(hungryBaby);
   };
   protected Predicate<AntianEntity> ANTIAN_HAS_BABYFOOD = (fullAntian) -> {

      return fullAntian.antianHasLarvaeFoodInInventory(fullAntian);
   };
   protected Level level;
   protected AntianLarvaeEntity larvae;
   private final double speedModifier;
   protected ItemStack itemstack;
   private int foodCount = 0;
   private boolean foundBaby = false;

   public FeedHungryLarvae(AntianEntity antian, float speed) {
      this.antian = antian;
      this.level = this.antian.f_19853_;
      this.speedModifier = speed;
      this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.TARGET));
   }

   public boolean m_8036_() {

      // A 1 in 100 roll gates the entity search.
      if (Math.random() < 0.01) {
         List<AntianLarvaeEntity> possibleBabies = antian.f_19853_.m_45971_(AntianLarvaeEntity.class, LARVAE_TARGETING, antian, antian.m_142469_().m_82400_(8));
         if (possibleBabies.isEmpty()) {
            return false;
         }
         this.larvae = possibleBabies.get(0);
         ANTIAN_HAS_BABYFOOD.test(antian);
         LARVAE_IS_HUNGRY.test(larvae);

         // The antian must hold larvae food and the chosen larva must hold none. Only the first
         // larva in the list is ever checked.
         if (antian.antianHasLarvaeFoodInInventory(antian) && !larvae.larvaeHasLarvaeFoodInInventory(larvae)) {
            // Items are taken out of the inventory here, before the antian has reached the larva;
            // they go back if the goal stops before the throw.
            detectFood(antian);
            if (itemstack == null){
               return false;
            }
            foundBaby = true;
            return true;
         }
         else {
            return false;
         }

      }
      return false;
   }

   public boolean m_8045_() {
      foundBaby = (this.larvae != null);
      if (foundBaby){
         // Runs while a larva is set, m_6084_ holds for it, and it still has no larvae food.
         return this.larvae.m_6084_() && this.LARVAE_IS_HUNGRY.test(this.larvae);
      }
      else
         return false;
   }

   public void m_8056_() {
      foundBaby = true;
      if (foundBaby != false) {
         // Turns toward the larva and paths to it at the speed given to the constructor.
         this.antian.m_21563_().m_24960_(this.larvae, 10.0F, this.larvae.m_8132_());
         this.antian.m_21573_().m_5624_(this.larvae, this.speedModifier);
      }
      else
         m_8041_();
   }

   public void m_8037_() {
      foundBaby = true;
      if (foundBaby != false) {
         // Throws only once m_26571_ on the navigation returns true.
         if (this.antian.m_21573_().m_26571_()){
            throwFood();
         }
      }
      else
         m_8041_();
   }

   public void m_8041_() {
      // Food taken out but not thrown goes back into the inventory.
      if (this.itemstack != null && !this.itemstack.m_41619_())
         this.antian.getInventory().m_19173_(this.itemstack);
      this.itemstack = ItemStack.f_41583_;
      this.larvae = null;
      foundBaby = false;
   }

   /**
    * Uses the first non-empty inventory stack tagged caitiecritters:larvae_food. It takes 4 items
    * when the stack holds 4 or more, otherwise 1, and stores them in the itemstack field. A stack
    * of 6 drops to 2 with 4 held; a stack of 2 drops to 1 with 1 held.
    */
   private void detectFood(AntianEntity antian) {
      SimpleContainer container = this.antian.getInventory();
      ItemStack itemstack = ItemStack.f_41583_;

      for (int i = 0; i < container.m_6643_(); ++i) {
         ItemStack stack = container.m_8020_(i);
         if (!stack.m_41619_()) {
            Item item = stack.m_41720_();
            if (ItemTags.m_13193_().m_7689_(new ResourceLocation("caitiecritters:larvae_food")).m_8110_(item)) {
               if (stack.m_41613_() >= 4) {
                  this.foodCount = 4;
               } else if (stack.m_41613_() > 0) {
                  item = stack.m_41720_();
                  this.foodCount = 1;
               } else {
                  continue;
               }
               if (this.foodCount != 0) {
                  stack.m_41774_(this.foodCount);
                  this.itemstack = new ItemStack(item, this.foodCount);
               }

               return;
            }
         }
      }
   }

   private void throwFood() {
      // Does nothing while foodCount is still 0, before any portion has been chosen.
      if (this.foodCount != 0) {
         double dropY = this.antian.m_20188_() - 0.3F;
         ItemEntity itemEntity = new ItemEntity(this.level, this.antian.m_20185_(), dropY, this.antian.m_20189_(), this.itemstack);

         float throwSpeed = 0.3F;
         // The motion is the unit vector toward the larva scaled to 0.3, so a larva 2 blocks
         // north-south away moves the item at 0.3 along that axis.
         Vec3 direction = this.larvae.m_20182_().m_82546_(this.antian.m_20182_());
         direction = direction.m_82541_().m_82490_(throwSpeed);
         itemEntity.m_20256_(direction);
         itemEntity.m_32060_();

         itemEntity.m_32052_(this.antian.m_142081_());

         this.larvae.f_19853_.m_7967_(itemEntity);
         // The field is cleared before m_8041_ so thrown food is not also returned to the
         // inventory.
         this.itemstack = ItemStack.f_41583_;
         this.m_8041_();
      }
   }
}
