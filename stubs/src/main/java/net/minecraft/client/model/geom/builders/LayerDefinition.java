// Stand-in for Minecraft's LayerDefinition: a mesh (its texture size is not needed here), baked into ModelParts on request.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
	private final MeshDefinition mesh;

	private LayerDefinition(MeshDefinition mesh) {
		this.mesh = mesh;
	}

	// create
	public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
		// The texture size is ignored here, while Minecraft lays out the cube UVs by it.
		return new LayerDefinition(mesh);
	}

	/**
	 * Stand-in: a fresh ModelPart tree, so each model gets parts of its own to pose.
	 */
	public ModelPart bakeRoot() {
		return mesh.m_171576_().bake();
	}
}
