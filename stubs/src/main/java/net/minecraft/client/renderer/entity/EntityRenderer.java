// Stand-in for Minecraft's EntityRenderer: the base of every renderer, naming the entity's texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	/**
	 * The shadow radius is dropped here, while Minecraft's renderer keeps it for the entity's
	 * shadow.
	 */
	protected EntityRenderer(EntityRendererProvider.Context context, float shadowRadius) {
	}

	// getTextureLocation
	public abstract ResourceLocation m_5478_(T entity);
}
