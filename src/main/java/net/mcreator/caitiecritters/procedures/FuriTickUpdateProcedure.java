/*
 * Replaces the entity with a YetiEntity over repeated calls. While the condition in the existing
 * comment holds, each call marks is_converting true in persistent data. With a small chance per
 * call, it then clears the flag, removes the entity and spawns a yeti at its position. After that,
 * the nearest YetiEntity in a size-4 box around the old position receives the owner and the custom
 * name.
 */
package net.mcreator.caitiecritters.procedures;

import java.util.Comparator;

import net.mcreator.caitiecritters.entity.YetiEntity;
import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FuriTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Converts when it is not day, the moon phase is 0 and the sky is visible
		if ((!(world instanceof Level _lvl && _lvl.m_46461_()))
				&& world.m_6042_().m_63936_(world.m_8044_()) == 0 && world.m_46861_(entity.m_142538_())) {
			// This method clears the flag only on the conversion path, so it stays true across
			// qualifying calls until a conversion fires.
			entity.getPersistentData().m_128379_("is_converting", true);
			// With p = 0.009 per call, about 1 in 111 qualifying calls converts.
			if (Math.random() <= 0.009) {
				entity.getPersistentData().m_128379_("is_converting", false);
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
				// The new yeti is added before the searches below, so they can find it at the old
				// position.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new YetiEntity(CaitiecrittersModEntities.YETI, _level);
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_5822_().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				// Ownership passes only if the original's m_21824_() is true and its m_142480_()
				// is a Player. The nearest YetiEntity by m_20275_ from the old position then gets
				// m_21828_(owner). If no yeti is found, null fails the instanceof test and nothing
				// happens.
				if ((entity instanceof TamableAnimal _tamEnt0 && _tamEnt0.m_21824_())
						&& ((Entity) world.m_6443_(YetiEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 4, 4, 4), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
								.findFirst().orElse(null))instanceof TamableAnimal _toTame && (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _owner) {
					_toTame.m_21828_(_owner);
				}
				// With a custom name, the nearest yeti gets the same name, if one is found.
				if (entity.m_8077_()) {
					// The name is copied as plain text through getString(), so any styling on the
					// original name is not carried over.
					world.m_6443_(YetiEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 4, 4, 4), e -> true).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
							.findFirst().ifPresent(_yeti -> _yeti.m_6593_(new TextComponent(entity.m_5446_().getString())));
				}
			}
		}
	}
}
