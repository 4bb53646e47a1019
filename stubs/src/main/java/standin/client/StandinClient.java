// Stand-in-only client harness: collects the mod's layers and renderers and renders frames into a vertex count.
package standin.client;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.client.event.EntityRenderersEvent;

public final class StandinClient {
	private static Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	private StandinClient() {
	}

	/**
	 * Posts RegisterLayerDefinitions then RegisterRenderers through `post`, then builds every
	 * registered renderer over the registered layers. Replaces what an earlier call built.
	 */
	public static void registerAll(Consumer<Object> post) {
		EntityRenderersEvent.RegisterLayerDefinitions layerEvent = new EntityRenderersEvent.RegisterLayerDefinitions();
		post.accept(layerEvent);
		EntityRenderersEvent.RegisterRenderers rendererEvent = new EntityRenderersEvent.RegisterRenderers();
		post.accept(rendererEvent);

		Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
		layerEvent.getLayers().forEach((location, supplier) -> layers.put(location, supplier.get()));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
		Map<EntityType<?>, EntityRenderer<?>> built = new HashMap<>();
		rendererEvent.getRenderers().forEach((type, provider) -> built.put(type, provider.create(context)));
		renderers = built;
	}

	/**
	 * The renderer built for the type; IllegalArgumentException when none was registered.
	 */
	public static MobRenderer<?, ?> rendererFor(EntityType<?> type) {
		EntityRenderer<?> renderer = renderers.get(type);
		if (renderer == null)
			throw new IllegalArgumentException("No renderer registered for " + type);
		return (MobRenderer<?, ?>) renderer;
	}

	/**
	 * Renders one frame of the entity with its type's renderer; returns how many vertices it drew.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static int renderFrame(Entity entity) {
		MobRenderer renderer = rendererFor(entity.getType());
		int[] count = {0};
		VertexConsumer counter = (x, y, z) -> count[0]++;
		renderer.render((Mob) entity, new PoseStack(), counter);
		return count[0];
	}
}
