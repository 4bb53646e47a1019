// Stand-in for Forge's event buses (the MOD bus and the FORGE bus): static @SubscribeEvent listeners by event type.
package standin;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	public static final EventBus MOD = new EventBus();
	public static final EventBus FORGE = new EventBus();
	private final List<Method> listeners = new ArrayList<>();

	/** Registers the class's static @SubscribeEvent methods. */
	public void register(Class<?> subscriber) {
		for (Method method : subscriber.getDeclaredMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1) {
				method.setAccessible(true);
				listeners.add(method);
			}
		}
	}

	public void clear() {
		listeners.clear();
	}

	/** Posts to each listener whose parameter accepts the event (and, for generic events, names its type); returns whether it was cancelled. */
	public boolean post(Object event) {
		// Every matching listener runs, even after one cancels; Forge skips them unless
		// receiveCanceled is set.
		for (Method method : List.copyOf(listeners)) {
			if (!method.getParameterTypes()[0].isInstance(event) || !genericMatches(method, event))
				continue;
			try {
				method.invoke(null, event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Listener " + method + " failed", e.getCause() != null ? e.getCause() : e);
			}
		}
		return event instanceof Event e && e.isCanceled();
	}

	private static boolean genericMatches(Method method, Object event) {
		Class<?> wanted = event instanceof Event e ? e.getGenericType() : null;
		if (wanted == null)
			return true;
		if (!(method.getGenericParameterTypes()[0] instanceof ParameterizedType parameterized))
			return false;
		Type argument = parameterized.getActualTypeArguments()[0];
		if (argument instanceof ParameterizedType p)
			argument = p.getRawType();
		return argument == wanted;
	}
}
