// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * An entity's synced values by key. Keys are numbered per class, after those of its superclasses. Client and server
 * share the one entity object here, so a value set is a value synced.
 */
public class EntityDataManager {
	private static final Map<Class<? extends Entity>, Integer> NEXT_ID = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new HashMap<>();

	public EntityDataManager(Entity entity) {
		this.entity = entity;
	}

	@SuppressWarnings("unchecked")
	public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
		int id = 0;
		for (Class<?> c = clazz.getSuperclass(); c != null && Entity.class.isAssignableFrom(c); c = c.getSuperclass()) {
			Integer n = NEXT_ID.get(c);
			if (n != null) {
				id = n;
				break;
			}
		}
		Integer own = NEXT_ID.get(clazz);
		if (own != null)
			id = Math.max(id, own);
		NEXT_ID.put(clazz, id + 1);
		return serializer.func_187161_a(id);
	}

	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (values.containsKey(key.func_187155_a()))
			throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
		values.put(key.func_187155_a(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		if (!values.containsKey(key.func_187155_a()))
			throw new NullPointerException("Unregistered data parameter " + key.func_187155_a() + " on " + entity.getClass().getName());
		return (T) values.get(key.func_187155_a());
	}

	public <T> void func_187227_b(DataParameter<T> key, T value) {
		func_187225_a(key);
		values.put(key.func_187155_a(), value);
	}
}
