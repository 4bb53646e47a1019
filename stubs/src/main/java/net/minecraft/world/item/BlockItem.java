// Stand-in for Minecraft's BlockItem: places its block above the clicked block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		// Always above; Minecraft places on the clicked face's side, or in the clicked block if
		// replaceable.
		BlockPos pos = context.m_8083_().m_7494_();
		if (!level.m_46859_(pos))
			return InteractionResult.FAIL;
		level.m_7731_(pos, block.m_49966_(), 3);
		if (context.m_43723_() == null || !context.m_43723_().m_150110_().f_35937_)
			context.getItemInHand().m_41774_(1);
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
