// Stand-in for the game's mod loader (Forge), not the real thing: only what the mod calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

/** A registry kept in the game's own namespaced map for its type, so the game's lookups find what the mod registers. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	public final Class<V> type;
	private final RegistryNamespaced<ResourceLocation, V> backing;

	public ForgeRegistry(Class<V> type, RegistryNamespaced<ResourceLocation, V> backing) {
		this.type = type;
		this.backing = backing;
	}

	@Override
	public void register(V value) {
		if (value.getRegistryName() == null)
			throw new IllegalStateException("Can't use a null-name for the registry, object " + value);
		if (backing.func_148741_d(value.getRegistryName()))
			throw new IllegalStateException("Registry already has " + value.getRegistryName());
		backing.func_82595_a(value.getRegistryName(), value);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return backing.func_148741_d(key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return backing.func_82594_a(key);
	}

	@Override
	public Collection<V> getValuesCollection() {
		Collection<V> all = new ArrayList<>();
		backing.forEach(all::add);
		return all;
	}

	public void clear() {
		backing.clear();
	}
}
