// Stand-in for Minecraft's CreativeModeTab: the creative inventory tab an item shows in.
package net.minecraft.world.item;

public class CreativeModeTab {
	/** Building blocks. */
	public static final CreativeModeTab f_40749_ = new CreativeModeTab("building_blocks");
	/** Miscellaneous (spawn eggs). */
	public static final CreativeModeTab f_40753_ = new CreativeModeTab("misc");

	private final String name;

	public CreativeModeTab(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
