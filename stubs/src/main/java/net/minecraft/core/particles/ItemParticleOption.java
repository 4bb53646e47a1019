// Stand-in for Minecraft's ItemParticleOption: item crumbs of a stack.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public record ItemParticleOption(ParticleType<ItemParticleOption> getType, ItemStack item) implements ParticleOptions {
}
