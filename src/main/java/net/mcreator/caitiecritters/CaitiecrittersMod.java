package net.mcreator.caitiecritters;

import net.minecraftforge.fml.common.Mod;

/**
 * The mod's entry point. The registries and handlers subscribe themselves through their own
 * event bus annotations, so the constructor has nothing to do.
 */
@Mod("caitiecritters")
public class CaitiecrittersMod {
	public CaitiecrittersMod() {
	}
}
