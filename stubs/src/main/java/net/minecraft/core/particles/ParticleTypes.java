// Stand-in for Minecraft's ParticleTypes: the kinds the mod shows.
package net.minecraft.core.particles;

public class ParticleTypes {
	/** Heart. */
	public static final SimpleParticleType f_123750_ = new SimpleParticleType("heart");
	/** Item crumbs. */
	public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>("item");
	/** Block dust. */
	public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>("block");
}
