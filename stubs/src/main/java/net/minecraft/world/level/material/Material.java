// Stand-in for Minecraft's Material: a block's kind. Only the kinds the mod and its scenes name.
package net.minecraft.world.level.material;

public class Material {
	public static final Material AIR = new Material("air", false);
	public static final Material WATER = new Material("water", false);
	/** Stone. */
	public static final Material f_76278_ = new Material("stone", true);
	/** Dirt. */
	public static final Material f_76314_ = new Material("dirt", true);
	/** Grass. */
	public static final Material f_76315_ = new Material("grass", true);
	/** Sand. */
	public static final Material f_76317_ = new Material("sand", true);
	/** Amethyst. */
	public static final Material f_164531_ = new Material("amethyst", true);
	public static final Material CLAY = new Material("clay", true);

	private final String name;
	private final boolean solid;

	public Material(String name, boolean solid) {
		this.name = name;
		this.solid = solid;
	}

	public boolean isSolid() {
		return solid;
	}

	@Override
	public String toString() {
		return name;
	}
}
