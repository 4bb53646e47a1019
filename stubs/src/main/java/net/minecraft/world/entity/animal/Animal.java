// Stand-in for Minecraft's Animal: love and breeding.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Love ends while the animal is a baby or cooling down from breeding.
		if (getAge() != 0)
			inLove = 0;
		if (inLove > 0)
			inLove--;
	}

	/** Whether a stack is this animal's food; plain animals eat nothing. */
	public boolean m_6898_(ItemStack stack) {
		return false;
	}

	/** Feeding food to a grown animal that may breed puts it in love. */
	@Override
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// A fed baby falls through to super here; Minecraft ages it up.
		if (m_6898_(stack) && getAge() == 0 && inLove <= 0) {
			m_142075_(player, hand, stack);
			m_27601_(600);
			return InteractionResult.m_19078_(f_19853_.m_5776_());
		}
		return super.m_6071_(player, hand);
	}

	/** Uses one of the player's items, unless the player is in creative mode. */
	protected void m_142075_(Player player, InteractionHand hand, ItemStack stack) {
		if (!player.m_150110_().f_35937_)
			stack.m_41774_(1);
	}

	public void m_27601_(int ticks) {
		this.inLove = ticks;
	}

	public boolean m_27593_() {
		return inLove > 0;
	}

	public void m_27594_() {
		this.inLove = 0;
	}

	public boolean canMate(Animal other) {
		return other != this && other.getClass() == getClass() && m_27593_() && other.m_27593_();
	}

	/** The default breeding: the offspring from m_142606_ appears here as a baby; both parents cool down and stop loving. */
	public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
		AgeableMob child = m_142606_(level, partner);
		if (child == null)
			return;
		child.m_146762_(-24000);
		child.m_7678_(m_20185_(), m_20186_(), m_20189_(), 0, 0);
		// Minecraft also awards stats and drops experience; this stub does neither.
		level.m_7967_(child);
		m_146762_(6000);
		partner.m_146762_(6000);
		m_27594_();
		partner.m_27594_();
		level.m_7605_(this, (byte) 18);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.putInt("InLove", inLove);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		inLove = tag.getInt("InLove");
	}
}
