/*
 * Base for the antian mobs: a tamable animal with an eight-slot container. getInventory and
 * m_141944_ expose the container, m_141942_ reaches its slots by index, and m_7380_ and m_7378_
 * write and read it back under one tag key. The constructor calls m_21553_(true). m_6573_ and
 * canHoldItem return false for every input.
 */
package net.mcreator.caitiecritters;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.VisibleForDebug;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.npc.InventoryCarrier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public abstract class AbstractAntian extends TamableAnimal implements InventoryCarrier {
   /**
    * Eight slots. m_141942_ routes slot indices 0 to 7 here and saving and loading use the same
    * container.
    */
   protected final SimpleContainer inventory = new SimpleContainer(8);

   public AbstractAntian(EntityType<? extends AbstractAntian> ant, Level level) {
      super(ant, level);
      this.m_21553_(true);
   }

   public MobType m_6336_() {
      return MobType.f_21642_;
   }

   @VisibleForDebug
   public SimpleContainer getInventory() {
      return this.inventory;
   }

   /**
    * Indices 0 to 7 map onto the container; anything else falls through to the superclass. Slot 3
    * returns the container's slot 3, while slot 8 or -1 gets the parent's handling.
    */
   public SlotAccess m_141942_(int slot) {
      return slot >= 0 && slot < this.inventory.m_6643_() ? SlotAccess.m_147292_(this.inventory, slot) : super.m_141942_(slot);
   }

   public boolean canHoldItem() {
      return false;
   }

   public boolean m_6573_(Player player) {
      return false;
   }

   public void m_7380_(CompoundTag tag) {
      super.m_7380_(tag);
      // Saved under "Inventory". m_7378_ reads the same key, so both must change
      // together.
      tag.m_128365_("Inventory", this.inventory.m_7927_());
   }

   public void m_7378_(CompoundTag tag) {
      super.m_7378_(tag);
      // Reads the list stored under "Inventory" with element type 10, the NBT compound tag id, so
      // it mirrors the list m_7380_ wrote.
      this.inventory.m_7797_(tag.m_128437_("Inventory", 10));
   }

   @VisibleForDebug
   public Container m_141944_() {
      return this.getInventory();
   }
}
