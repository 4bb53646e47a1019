// Stand-in for Minecraft's DimensionType: whether time stands still there, and the moon phase for a day time.
package net.minecraft.world.level.dimension;

public class DimensionType {
	public static final DimensionType OVERWORLD = new DimensionType(false);
	public static final DimensionType NETHER = new DimensionType(true);
	private final boolean fixedTime;

	public DimensionType(boolean fixedTime) {
		this.fixedTime = fixedTime;
	}

	public boolean m_63967_() {
		return fixedTime;
	}

	/** 0 (full moon) to 7, one phase a day. */
	public int m_63936_(long dayTime) {
		return (int) (dayTime / 24000L % 8L + 8L) % 8;
	}
}
