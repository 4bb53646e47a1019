// Stand-in for Minecraft's Mth: the few math helpers the mod calls.
package net.minecraft.util;

public class Mth {
	/**
	 * This uses exact Math.sin, while Minecraft reads a lookup table.
	 */
	public static float m_14031_(float value) {
		return (float) Math.sin(value);
	}

	public static float m_14089_(float value) {
		return (float) Math.cos(value);
	}

	public static int m_14107_(double value) {
		return (int) Math.floor(value);
	}

	/** A triangle wave of the given period: 0 at 0, rising to period/4, back to -period/4. */
	public static float m_14156_(float value, float period) {
		return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
	}
}
