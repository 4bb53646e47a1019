// Stand-in for Minecraft's CommandSource: who hears a command's output.
package net.minecraft.commands;

public interface CommandSource {
	/** Hears nothing. */
	CommandSource f_80164_ = new CommandSource() {
	};
}
