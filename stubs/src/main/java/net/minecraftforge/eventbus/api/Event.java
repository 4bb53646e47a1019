// Stand-in for Forge's Event: something posted on a bus; some can be cancelled.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean canceled) {
		// Any event can be cancelled here; Forge throws for non-cancelable events.
		this.canceled = canceled;
	}

	/** For generic events (a registry's Register, AttachCapabilities): the type argument listeners must name. */
	public Class<?> getGenericType() {
		return null;
	}
}
