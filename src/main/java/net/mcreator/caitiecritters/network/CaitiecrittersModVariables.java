package net.mcreator.caitiecritters.network;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Per-player variables, kept in a capability attached to every player. They live on the server
 * only; nothing is synced to clients.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CaitiecrittersModVariables {
	/**
	 * The anonymous token subclass carries the PlayerVariables type the capability is looked up by.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Registers the type on the MOD bus so that PLAYER_VARIABLES_CAPABILITY is filled in before
	 * any player asks for it.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Listens on the default (FORGE) bus, where the attach event is posted for each new entity.
	 * Each player gets a provider, and so variables, of its own.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the provider; other entities never answer this capability.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("caitiecritters", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider holds its own instance, so every player's count starts at 0 and is never
		 * shared.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets empty. The side is ignored, so null works, as the tests
			// pass it.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * The count the wild-antian check reads; 10 or more makes a wild antian drop that player.
		 */
		public double antiansTamed = 0;
	}
}
