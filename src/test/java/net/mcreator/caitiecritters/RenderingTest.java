/*
 * Renders the mod's entities through StandinClient and checks the model parts that the renderer
 * poses. Every test starts from clientWorld, so Loader.load(true) runs before any renderer or
 * model is fetched. The first test renders every caitiecritters entity type once and checks the
 * count. The others follow one pose change each: the cacti and cactling happy pose as rain starts
 * and stops, the yeti's arms during and after an attack, and the furi's shake while converting.
 */
package net.mcreator.caitiecritters;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.caitiecritters.client.model.ModelCacti;
import net.mcreator.caitiecritters.client.model.ModelCactling;
import net.mcreator.caitiecritters.client.model.ModelFungi;
import net.mcreator.caitiecritters.client.model.ModelYeti;
import net.mcreator.caitiecritters.entity.CactiEntity;
import net.mcreator.caitiecritters.entity.CactlingEntity;
import net.mcreator.caitiecritters.entity.FuriEntity;
import net.mcreator.caitiecritters.entity.YetiEntity;
import net.mcreator.caitiecritters.init.CaitiecrittersModEntities;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

import standin.Loader;
import standin.client.StandinClient;

class RenderingTest {
	private static ServerLevel clientWorld() {
		// Loading with true must come first for the rendering calls. Scenes.world then calls its
		// own load, which passes false, before building the grass floor.
		Loader.load(true);
		return Scenes.world();
	}

	private static <T extends Entity> T add(ServerLevel level, EntityType<T> type) {
		// Unlike Scenes.spawn, this skips m_6518_, so no natural-spawn setup runs. The entity is
		// placed at the block centre 0.5, 64, 0.5 above the floor.
		T entity = type.m_20615_(level);
		entity.m_7678_(0.5, 64, 0.5, 0, 0);
		level.m_7967_(entity);
		return entity;
	}

	@Test
	void everyTypeRendersWithItsModelAndTexture() {
		ServerLevel level = clientWorld();
		int types = 0;
		// Runs over every registered entity type, vanilla ones included, and keeps only the
		// caitiecritters namespace.
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			if (!type.getRegistryName().getNamespace().equals("caitiecritters"))
				continue;
			types++;
			// Throws on a missing layer part or a missing texture.
			assertTrue(StandinClient.renderFrame(type.m_20615_(level)) > 0, type.getRegistryName().toString());
		}
		// Adding or removing an entity type in the mod must update this count of 14.
		assertEquals(14, types);
		// The red and brown fungi share one model class.
		assertInstanceOf(ModelFungi.class, StandinClient.rendererFor(CaitiecrittersModEntities.FUNGI_RED).getModel());
		assertInstanceOf(ModelFungi.class, StandinClient.rendererFor(CaitiecrittersModEntities.FUNGI_BROWN).getModel());
	}

	/** Renders the entity and checks head and body stand at the happy (bobbing) or the normal pose. */
	private static void assertPose(Entity entity, ModelPart head, ModelPart body, float headY, float bodyY, boolean happy) {
		StandinClient.renderFrame(entity);
		float wave = happy ? Mth.m_14031_(entity.f_19797_) : 0;
		assertEquals(happy ? Mth.m_14089_(entity.f_19797_) : 0, head.f_104200_, 1e-6);
		assertEquals(headY + wave, head.f_104201_, 1e-6);
		assertEquals(wave * 0.4F, head.f_104205_, 1e-6);
		assertEquals(head.f_104200_, body.f_104200_);
		assertEquals(bodyY + wave, body.f_104201_, 1e-6);
	}

	@Test
	void happyCactiAndCactlingTakeTheHappyPose() {
		ServerLevel level = clientWorld();
		// Rain by day is what the later tick turns into the happy state. The default biome is set
		// first so the weather applies in a biome named for this test.
		level.setDefaultBiome(new ResourceLocation("test_plain_renderingtest"));
		level.setRaining(true);
		level.setDayTime(1000);
		CactiEntity cacti = add(level, CaitiecrittersModEntities.CACTI);
		CactlingEntity cactling = add(level, CaitiecrittersModEntities.CACTLING);
		cactling.m_146762_(-24000);
		ModelCacti<?> cactiModel = (ModelCacti<?>) StandinClient.rendererFor(CaitiecrittersModEntities.CACTI).getModel();
		ModelCactling<?> cactlingModel = (ModelCactling<?>) StandinClient.rendererFor(CaitiecrittersModEntities.CACTLING).getModel();

		// Rain is already on, yet the pose is still normal before any tick, so the happy state
		// only changes during a world tick.
		assertPose(cacti, cactiModel.head, cactiModel.body, 13.5F, 19.0F, false);
		assertPose(cactling, cactlingModel.head, cactlingModel.body, 18.0F, 21.0F, false);
		Scenes.tick(level, 1);
		assertTrue(cacti.isHappyCactus() && cactling.isHappyCactus());
		assertPose(cacti, cactiModel.head, cactiModel.body, 13.5F, 19.0F, true);
		assertPose(cactling, cactlingModel.head, cactlingModel.body, 18.0F, 21.0F, true);
		// Rain stops: both turn back to the normal pose.
		level.setRaining(false);
		Scenes.tick(level, 1);
		assertPose(cacti, cactiModel.head, cactiModel.body, 13.5F, 19.0F, false);
		assertPose(cactling, cactlingModel.head, cactlingModel.body, 18.0F, 21.0F, false);
	}

	@Test
	void yetiArmsSwingWhileItsAttackTickRuns() {
		ServerLevel level = clientWorld();
		// By night: under a day sky the yeti may turn into a furi before its attack tick runs out.
		level.setDayTime(18000);
		YetiEntity yeti = add(level, CaitiecrittersModEntities.YETI);
		@SuppressWarnings("unchecked")
		ModelYeti<YetiEntity> model = (ModelYeti<YetiEntity>) StandinClient.rendererFor(CaitiecrittersModEntities.YETI).getModel();
		// Event byte 4 through m_7605_ starts the attack tick counting, as the next assert shows.
		level.m_7605_(yeti, (byte) 4);
		assertTrue(yeti.getAttackAnimationTick() > 0);
		StandinClient.renderFrame(yeti);
		// The expected angle is -2 plus 1.5 times Mth.m_14156_ of the attack tick and 10. The
		// assert then reads both arms' f_104203_ after the render.
		float swing = -2.0F + 1.5F * Mth.m_14156_(yeti.getAttackAnimationTick(), 10.0F);
		assertEquals(swing, model.arm0.f_104203_, 1e-6);
		assertEquals(swing, model.arm1.f_104203_, 1e-6);
		// A walking pose (limb swing 0.5, amount 0.7) while the attack plays: arms still swing together.
		model.m_6973_(yeti, 0.5F, 0.7F, 0, 0, 0);
		assertEquals(model.arm0.f_104203_, model.arm1.f_104203_);
		assertNotEquals(model.leg0.f_104203_, model.arm1.f_104203_);

		// After 10 ticks the attack tick is 0. The arms then take the walking angles crosswise:
		// arm1 copies leg0 and arm0 copies leg1. A later render must not undo this.
		Scenes.tick(level, 10);
		assertEquals(0, yeti.getAttackAnimationTick());
		model.m_6973_(yeti, 0.5F, 0.7F, 0, 0, 0);
		assertNotEquals(0, model.arm1.f_104203_);
		assertEquals(model.leg0.f_104203_, model.arm1.f_104203_);
		assertEquals(model.leg1.f_104203_, model.arm0.f_104203_);
		StandinClient.renderFrame(yeti);
		assertEquals(model.leg0.f_104203_, model.arm1.f_104203_);
		assertEquals(model.leg1.f_104203_, model.arm0.f_104203_);
	}

	@Test
	void furiShakesOnlyWhileConverting() {
		ServerLevel level = clientWorld();
		FuriEntity furi = add(level, CaitiecrittersModEntities.FURI);
		StandinClient.renderFrame(furi);
		// wasShaking tells only about the latest render, so it goes off, on, then off again as
		// converting flips.
		assertFalse(StandinClient.rendererFor(CaitiecrittersModEntities.FURI).wasShaking());
		furi.converting = true;
		StandinClient.renderFrame(furi);
		assertTrue(StandinClient.rendererFor(CaitiecrittersModEntities.FURI).wasShaking());
		furi.converting = false;
		StandinClient.renderFrame(furi);
		assertFalse(StandinClient.rendererFor(CaitiecrittersModEntities.FURI).wasShaking());
	}
}
