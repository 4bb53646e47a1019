// Stand-in for Forge's Capability: a named kind of data an object may carry.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	/**
	 * The name is dropped here; Forge's Capability keeps it for getName.
	 */
	Capability(String name) {
	}
}
