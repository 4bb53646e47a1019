package net.mcreator.caitiecritters.init;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.caitiecritters.block.AntianEggBlock;
import net.mcreator.caitiecritters.block.NestingSoilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the mod bus, the bus on which Forge fires the RegistryEvent.Register events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CaitiecrittersModBlocks {

	/**
	 * Blocks collect here as the static fields initialise. Their registry names are set right
	 * away, because CaitiecrittersModItems names the block items after them.
	 */
	private static final List<Block> REGISTRY = new ArrayList<>();
	public static final Block ANTIAN_EGG = register(new AntianEggBlock().setRegistryName("antian_egg"));
	public static final Block NESTING_SOIL = register(new NestingSoilBlock().setRegistryName("nesting_soil"));
	/**
	 * The egg's block entity type; it must be declared after ANTIAN_EGG, which it is built from.
	 * The builder takes null for the data fixer type.
	 */
	public static final BlockEntityType<AntianEggBlock.AntianEggBlockEntity> ANTIAN_EGG_BLOCK_ENTITY = (BlockEntityType<AntianEggBlock.AntianEggBlockEntity>) BlockEntityType.Builder
			.m_155273_(AntianEggBlock.AntianEggBlockEntity::new, ANTIAN_EGG).m_58966_(null).setRegistryName("antian_egg");

	private static Block register(Block block) {
		// Blocks are registered in the order they are added here.
		REGISTRY.add(block);
		return block;
	}

	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event) {
		// REGISTRY is filled while the class loads, which is before this event can run, so every
		// block is already in it.
		event.getRegistry().registerAll(REGISTRY.toArray(new Block[0]));
	}

	@SubscribeEvent
	public static void registerBlockEntities(RegistryEvent.Register<BlockEntityType<?>> event) {
		// Forge fires the block registry event first, so ANTIAN_EGG is already registered when its
		// block entity type is.
		event.getRegistry().register(ANTIAN_EGG_BLOCK_ENTITY);
	}
}
