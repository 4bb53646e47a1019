// Stand-in for Minecraft's StructurePlaceSettings: how a structure template is placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

public class StructurePlaceSettings {
	private Mirror mirror = Mirror.NONE;
	private Rotation rotation = Rotation.NONE;
	private final List<StructureProcessor> processors = new ArrayList<>();

	/** Sets the mirror. */
	public StructurePlaceSettings m_74377_(Mirror mirror) {
		this.mirror = mirror;
		return this;
	}

	/** Sets the rotation. */
	public StructurePlaceSettings m_74379_(Rotation rotation) {
		this.rotation = rotation;
		return this;
	}

	/** Sets the random; no stand-in processor draws from it. */
	public StructurePlaceSettings m_74390_(Random random) {
		return this;
	}

	/** Adds a processor. */
	public StructurePlaceSettings m_74383_(StructureProcessor processor) {
		processors.add(processor);
		return this;
	}

	/** Sets whether entities are left out; the stand-in places no entities from a structure file. */
	public StructurePlaceSettings m_74392_(boolean ignoreEntities) {
		return this;
	}

	// Stand-in readers.

	public Mirror getMirror() {
		return mirror;
	}

	public Rotation getRotation() {
		return rotation;
	}

	public List<StructureProcessor> getProcessors() {
		return processors;
	}
}
