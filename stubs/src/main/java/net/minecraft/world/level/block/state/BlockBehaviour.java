// Stand-in for Minecraft's BlockBehaviour: holds the Properties a block is built from.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public static class Properties {
		final Material material;
		boolean randomTicks;

		private Properties(Material material) {
			this.material = material;
		}

		/**
		 * Keeps only material and random ticking, of Minecraft's many settings.
		 */
		public static Properties m_60939_(Material material) {
			return new Properties(material);
		}

		public Properties m_60977_() {
			this.randomTicks = true;
			return this;
		}

		public Material material() {
			return material;
		}

		public boolean isRandomlyTicking() {
			return randomTicks;
		}
	}
}
