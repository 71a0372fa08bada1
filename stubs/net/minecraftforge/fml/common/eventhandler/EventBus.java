// Stand-in for the game's mod loader (Forge), not the real thing: only what the mod calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls each registered object's @SubscribeEvent methods whose parameter type matches the posted event.
 * A method taking a generic registry event is matched on its type argument too.
 */
public class EventBus {
	private final List<Object[]> listeners = new ArrayList<>();

	public void register(Object target) {
		for (Method m : target.getClass().getMethods()) {
			if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1)
				listeners.add(new Object[] {target, m});
		}
	}

	/** Loader side: forget every listener before a new start in the same process. */
	public void clear() {
		listeners.clear();
	}

	public void post(Event event) {
		for (Object[] l : new ArrayList<>(listeners)) {
			Method m = (Method) l[1];
			if (!m.getParameterTypes()[0].isInstance(event))
				continue;
			Type t = m.getGenericParameterTypes()[0];
			if (t instanceof ParameterizedType && event instanceof GenericEvent) {
				Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
				if (arg != ((GenericEvent<?>) event).getGenericType())
					continue;
			}
			try {
				m.setAccessible(true);
				m.invoke(l[0], event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
			}
		}
	}
}
