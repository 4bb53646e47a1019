// Stand-in for Minecraft's Commands: runs the one command form the mod sends, `summon <id> ~ ~ ~ {Age:N}`
// (the NBT part optional), creating that registered type at the source's position.
package net.minecraft.commands;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	private static final Pattern SUMMON = Pattern.compile("summon (\\S+) ~ ~ ~(?: \\{Age:(-?\\d+)\\})?");

	/** Runs the command; 1 when it did something, 0 when it failed. */
	public int m_82117_(CommandSourceStack source, String command) {
		// Only this one summon form runs here, while Minecraft's dispatcher parses every command.
		Matcher matcher = SUMMON.matcher(command.startsWith("/") ? command.substring(1) : command);
		if (!matcher.matches() || source.getPermissionLevel() < 2)
			return 0;
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(matcher.group(1)));
		if (type == null)
			return 0;
		Entity entity = type.m_20615_(source.getLevel());
		if (entity == null)
			return 0;
		Vec3 pos = source.getPosition();
		entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0);
		if (matcher.group(2) != null && entity instanceof AgeableMob ageable)
			ageable.m_146762_(Integer.parseInt(matcher.group(2)));
		return source.getLevel().m_7967_(entity) ? 1 : 0;
	}
}
