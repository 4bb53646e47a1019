/*
 * Creates the mod's items during static initialization and registers them with Forge on the mod
 * bus. Both register overloads feed one list: plain items go straight in, while blocks are first
 * wrapped in a BlockItem named after the block. registerItems then registers the whole list at
 * once. Spawn eggs read entity types from CaitiecrittersModEntities, which initializes that class
 * first.
 */
package net.mcreator.caitiecritters.init;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.caitiecritters.item.FungiSpawnEggItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CaitiecrittersModItems {

	/**
	 * This is declared before the items so that it is non-null when their initializers call
	 * register.
	 */
	private static final List<Item> REGISTRY = new ArrayList<>();
	/**
	 * The two int arguments are the egg's primary and secondary colours, passed to SpawnEggItem as
	 * given. The registry name is set here on each plain egg.
	 */
	public static final Item MUFFLE = register(new SpawnEggItem(CaitiecrittersModEntities.MUFFLE, -10073038, -6124686, new Item.Properties().m_41491_(CreativeModeTab.f_40753_))
			.setRegistryName("muffle_spawn_egg"));
	/**
	 * FungiSpawnEggItem is built with no arguments and gets no registry name here, unlike the
	 * other eggs.
	 */
	public static final Item FUNGI_SPAWN_EGG = register(new FungiSpawnEggItem());
	public static final Item CACTI = register(new SpawnEggItem(CaitiecrittersModEntities.CACTI, -11372234, -5192297, new Item.Properties().m_41491_(CreativeModeTab.f_40753_))
			.setRegistryName("cacti_spawn_egg"));
	public static final Item FURI = register(
			new SpawnEggItem(CaitiecrittersModEntities.FURI, -6103071, -1639427, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName("furi_spawn_egg"));
	public static final Item GROTT = register(new SpawnEggItem(CaitiecrittersModEntities.GROTT, -10066330, -3355444, new Item.Properties().m_41491_(CreativeModeTab.f_40753_))
			.setRegistryName("grott_spawn_egg"));
	public static final Item ANTIAN = register(new SpawnEggItem(CaitiecrittersModEntities.ANTIAN, -12111578, -8431050, new Item.Properties().m_41491_(CreativeModeTab.f_40753_))
			.setRegistryName("antian_spawn_egg"));
	/**
	 * The item takes its block's registry name, so ANTIAN_EGG and NESTING_SOIL share names with
	 * their blocks. The two go into different creative tabs.
	 */
	public static final Item ANTIAN_EGG = register(CaitiecrittersModBlocks.ANTIAN_EGG, CreativeModeTab.f_40753_);
	public static final Item NESTING_SOIL = register(CaitiecrittersModBlocks.NESTING_SOIL, CreativeModeTab.f_40749_);

	private static Item register(Item item) {
		REGISTRY.add(item);
		return item;
	}

	private static Item register(Block block, CreativeModeTab tab) {
		// This wraps the block and then delegates to the single-argument overload, so block items
		// land in the same list as the eggs.
		return register(new BlockItem(block, new Item.Properties().m_41491_(tab)).setRegistryName(block.getRegistryName()));
	}

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		// Items register in declaration order, because the list is an ArrayList filled by the
		// initializers above.
		event.getRegistry().registerAll(REGISTRY.toArray(new Item[0]));
	}
}
