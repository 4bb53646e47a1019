/*
 * Lets an antian carrying ant food pass some of it to a nearby antian that has none. On a rare
 * roll, m_8036_ takes the first antian found nearby and checks food on both sides. It then calls
 * detectFood, which moves a portion out of the inventory into the itemstack field. m_8056_ faces
 * and paths toward the comrade, m_8037_ throws once m_26571_ on the navigation returns true, and
 * m_8041_ returns any unthrown items and clears the target. The comrade, itemstack and foodCount
 * fields carry state between these calls, so detectFood must run before throwFood.
 */
package net.mcreator.caitiecritters;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import net.mcreator.caitiecritters.entity.AntianEntity;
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
public class FeedHungryAntians extends Goal {

   /**
    * Comrades are searched for within 8 blocks, which matches the box grown by 8 in m_8036_.
    */
   private static final TargetingConditions COMRADE_TARGETING = TargetingConditions.m_148353_().m_26883_(8);
   protected final AntianEntity antian;
   /**
    * True when the comrade has no ant food. m_8045_ relies on that, so the goal keeps running only
    * while the comrade is still unfed.
    */
   protected Predicate<AntianEntity> COMRADE_IS_HUNGRY = (starvingComrade) -> {

      return !starvingComrade.antianHasAntFoodInInventory(starvingComrade);
   };
   protected Predicate<AntianEntity> ANTIAN_HAS_FOOD = (fullAntian) -> {

         return fullAntian.antianHasAntFoodInInventory(fullAntian);
   };
   protected Level level;
   protected AntianEntity comrade;
   private final double speedModifier;
   protected ItemStack itemstack;
   private int foodCount = 0;
   private boolean foundComrade = false;

   public FeedHungryAntians(AntianEntity antian, float speed) {
      this.antian = antian;
      this.level = this.antian.f_19853_;
      this.speedModifier = speed;
      this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.TARGET));
   }

   public boolean m_8036_() {

      // A 1 in 100 roll gates the entity search, so most checks return false at once.
      if (Math.random() < 0.01) {
         List<AntianEntity> possibleComrades = antian.f_19853_.m_45971_(AntianEntity.class, COMRADE_TARGETING, antian, antian.m_142469_().m_82400_(8));
         if (possibleComrades.isEmpty()) return false;
         // Only the first antian in the list is considered. If that one already has food, the goal
         // does not start, even when another nearby antian is hungry.
         this.comrade = possibleComrades.get(0);
         ANTIAN_HAS_FOOD.test(antian);
         COMRADE_IS_HUNGRY.test(comrade);

         if (antian.antianHasAntFoodInInventory(antian) && !comrade.antianHasAntFoodInInventory(comrade)) {
            // Removes food from the inventory at this point, before any movement starts. The items
            // exist only in the field until they are thrown, or go back when the goal stops first.
            detectFood(antian);
            // If no stack qualified in detectFood, the field stays empty and the goal does not
            // start.
            if (itemstack.m_41619_())
               return false;
            foundComrade = true;
            return true;
         }
         else return false;
      }
      return false;
   }

   public boolean m_8045_() {
      foundComrade = (this.comrade != null);
      if (foundComrade){
         // Continues only while a comrade is set, m_6084_ holds for it, and it still lacks ant
         // food.
         return this.comrade.m_6084_() && this.COMRADE_IS_HUNGRY.test(this.comrade);
      }
      else
         return false;
   }

   public void m_8056_() {
      foundComrade = true;
      if (foundComrade != false) {
         // Turns toward the comrade and starts a path to it at the speed given to the constructor.
         this.antian.m_21563_().m_24960_(this.comrade, 10.0F, this.comrade.m_8132_());
         this.antian.m_21573_().m_5624_(this.comrade, this.speedModifier);
      }
      else
         m_8041_();
   }

   public void m_8037_() {
      foundComrade = true;
      if (foundComrade != false) {
         // The throw waits until m_26571_ on the navigation returns true; throwFood then ends the
         // goal through m_8041_.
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
      this.comrade = null;
      foundComrade = false;
   }

   /**
    * Uses the first inventory stack tagged caitiecritters:antian_food that holds more than 12. It
    * takes 12 from a stack over 24, otherwise 4. A stack of 30 drops to 18 and the field holds 12;
    * a stack of 20 drops to 16 and the field holds 4. Tagged stacks of 12 or fewer are skipped and
    * the loop moves to the next slot.
    */
   private void detectFood(AntianEntity antian) {
      SimpleContainer container = this.antian.getInventory();
      this.itemstack = ItemStack.f_41583_;

      for (int i = 0; i < container.m_6643_(); ++i) {
         ItemStack stack = container.m_8020_(i);
         if (!stack.m_41619_()) {
            Item item = stack.m_41720_();
            if (ItemTags.m_13193_().m_7689_(new ResourceLocation("caitiecritters:antian_food")).m_8110_(item)) {
               if (stack.m_41613_() > 24) {
                  this.foodCount = 12;
               } else if (stack.m_41613_() > 12) {
                  item = stack.m_41720_();
                  this.foodCount = 4;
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
      // Does nothing while foodCount is still 0, that is, before detectFood has ever chosen a
      // portion.
      if (this.foodCount != 0) {
         double dropY = this.antian.m_20188_() - 0.3F;
         ItemEntity itemEntity = new ItemEntity(this.level, this.antian.m_20185_(), dropY, this.antian.m_20189_(), this.itemstack);

         float throwSpeed = 0.3F;
         // The motion is the unit vector toward the comrade scaled to 0.3. For a comrade 3 blocks
         // due east, that gives (0.3, 0, 0).
         Vec3 direction = this.comrade.m_20182_().m_82546_(this.antian.m_20182_());
         direction = direction.m_82541_().m_82490_(throwSpeed);
         itemEntity.m_20256_(direction);
         itemEntity.m_32060_();

         itemEntity.m_32052_(this.antian.m_142081_());
         this.comrade.f_19853_.m_7967_(itemEntity);
         // The field is emptied before m_8041_ so the thrown items are not also put back into the
         // inventory.
         this.itemstack = ItemStack.f_41583_;

         this.m_8041_();
      }
   }
}
