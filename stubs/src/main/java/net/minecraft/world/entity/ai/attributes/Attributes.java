// Stand-in for Minecraft's Attributes: the attributes the mod sets.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/** Max health. */
	public static final Attribute f_22276_ = new Attribute("generic.max_health", 20);
	/** Follow range. */
	public static final Attribute f_22277_ = new Attribute("generic.follow_range", 32);
	/** Knockback resistance. */
	public static final Attribute f_22278_ = new Attribute("generic.knockback_resistance", 0);
	/** Movement speed. */
	public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.7);
	/** Attack damage. */
	public static final Attribute f_22281_ = new Attribute("generic.attack_damage", 2);
	/** Attack knockback. */
	public static final Attribute f_22282_ = new Attribute("generic.attack_knockback", 0);
	/** Armor. */
	public static final Attribute f_22284_ = new Attribute("generic.armor", 0);
}
