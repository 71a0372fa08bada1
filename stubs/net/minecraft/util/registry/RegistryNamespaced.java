// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> implements Iterable<V> {
	private final Map<K, V> map = new LinkedHashMap<>();

	public V func_82594_a(K name) {
		return map.get(name);
	}

	public void func_82595_a(K key, V value) {
		map.put(key, value);
	}

	public boolean func_148741_d(K key) {
		return map.containsKey(key);
	}

	/** Loader side: forget what a previous start registered. */
	public void clear() {
		map.clear();
	}

	@Override
	public Iterator<V> iterator() {
		return map.values().iterator();
	}
}
