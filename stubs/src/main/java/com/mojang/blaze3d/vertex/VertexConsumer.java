// Stand-in for Minecraft's VertexConsumer: where a model sends the corners of its cubes.
package com.mojang.blaze3d.vertex;

/**
 * Positions only. Minecraft's VertexConsumer also takes color, texture, light and normal.
 */
public interface VertexConsumer {
	/**
	 * Stand-in: one cube corner, already moved by the pose stack, in blocks.
	 */
	void vertex(float x, float y, float z);
}
