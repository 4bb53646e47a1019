// Stand-in for Minecraft's CubeListBuilder: collects a part's boxes with their texture offsets.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
	private final List<CubeDefinition> cubes = new ArrayList<>();
	private int texU, texV;

	// create
	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	// texture offset for the boxes added after it
	public CubeListBuilder m_171514_(int u, int v) {
		texU = u;
		texV = v;
		return this;
	}

	// addBox: origin corner, then width, height, depth
	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		cubes.add(new CubeDefinition(texU, texV, x, y, z, width, height, depth, deformation.grow));
		return this;
	}

	List<CubeDefinition> cubes() {
		return cubes;
	}

	/**
	 * Stand-in: one recorded box.
	 */
	public record CubeDefinition(int u, int v, float x, float y, float z, float width, float height, float depth, float grow) {
		/**
		 * Baking drops u and v here, while Minecraft's cubes use them for face texture
		 * coordinates.
		 */
		ModelPart.Cube bake() {
			return new ModelPart.Cube(x - grow, y - grow, z - grow, x + width + grow, y + height + grow, z + depth + grow);
		}
	}
}
