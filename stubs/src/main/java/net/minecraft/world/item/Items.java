// Stand-in for Minecraft's Items: the vanilla items the mod names, plus those its tags and scenes use.
// Edible (with nutrition): apple 4, melon slice 2, cod 2, salmon 2, mutton 2, cooked mutton 6, beef 3,
// cooked beef 8, rabbit 3, cooked rabbit 5, porkchop 3, cooked porkchop 8, sweet berries 2, honey bottle 6.
// Not edible: air, emerald, raw iron, raw copper, raw gold, sugar, stick.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = register("air", 0);
	/** Apple. */
	public static final Item f_42410_ = register("apple", 4);
	/** Melon slice. */
	public static final Item f_42572_ = register("melon_slice", 2);
	/** Emerald. */
	public static final Item f_42616_ = register("emerald", 0);
	/** Raw iron. */
	public static final Item f_151050_ = register("raw_iron", 0);
	/** Raw copper. */
	public static final Item f_151051_ = register("raw_copper", 0);
	/** Raw gold. */
	public static final Item f_151049_ = register("raw_gold", 0);
	/** Cod. */
	public static final Item f_42527_ = register("cod", 2);
	/** Salmon. */
	public static final Item f_42531_ = register("salmon", 2);
	/** Mutton. */
	public static final Item f_42581_ = register("mutton", 2);
	/** Cooked mutton. */
	public static final Item f_42582_ = register("cooked_mutton", 6);
	/** Beef. */
	public static final Item f_42658_ = register("beef", 3);
	/** Cooked beef. */
	public static final Item f_42659_ = register("cooked_beef", 8);
	/** Rabbit. */
	public static final Item f_42485_ = register("rabbit", 3);
	/** Cooked rabbit. */
	public static final Item f_42486_ = register("cooked_rabbit", 5);
	/** Porkchop. */
	public static final Item f_42697_ = register("porkchop", 3);
	/** Cooked porkchop. */
	public static final Item f_42698_ = register("cooked_porkchop", 8);
	/** Sweet berries. */
	public static final Item f_42780_ = register("sweet_berries", 2);
	public static final Item SUGAR = register("sugar", 0);
	public static final Item HONEY_BOTTLE = register("honey_bottle", 6);
	public static final Item STICK = register("stick", 0);

	private static Item register(String name, int nutrition) {
		Item.Properties properties = new Item.Properties();
		if (nutrition > 0)
			properties.food(new FoodProperties(nutrition));
		Item item = new Item(properties).setRegistryName("minecraft:" + name);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}

	public static void bootstrap() {
	}
}
