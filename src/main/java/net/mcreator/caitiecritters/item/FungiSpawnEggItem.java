package net.mcreator.caitiecritters.item;

import net.mcreator.caitiecritters.procedures.FungiSpawnEggUseOnBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

/**
 * Spawns a red or a brown fungi; the procedure decides which and whether the use succeeds.
 */
public class FungiSpawnEggItem extends Item {
	public FungiSpawnEggItem() {
		// Same creative tab as the other spawn eggs.
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_));
		// The egg is registered under this id; the item and its procedure are looked up by it.
		setRegistryName("fungi_spawn_egg");
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		BlockPos pos = context.m_8083_();
		// Passes the clicked block's integer coordinates and the player, which may be null for a
		// use with no player behind it. The result comes straight from the procedure.
		return FungiSpawnEggUseOnBlockProcedure.execute(context.m_43725_(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), context.m_43723_());
	}
}
