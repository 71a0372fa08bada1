// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	private final String domain;
	private final String path;

	public ResourceLocation(String id) {
		// Here a colon at index 0 or 1 still splits off a domain; the game then keeps minecraft.
		int i = id.indexOf(':');
		this.domain = (i < 0 ? "minecraft" : id.substring(0, i)).toLowerCase();
		this.path = (i < 0 ? id : id.substring(i + 1)).toLowerCase();
	}

	public ResourceLocation(String domain, String path) {
		this.domain = domain.toLowerCase();
		this.path = path.toLowerCase();
	}

	public String func_110624_b() {
		return domain;
	}

	public String func_110623_a() {
		return path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation && ((ResourceLocation) o).domain.equals(domain) && ((ResourceLocation) o).path.equals(path);
	}

	@Override
	public int hashCode() {
		return 31 * domain.hashCode() + path.hashCode();
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}

	@Override
	public int compareTo(ResourceLocation o) {
		return toString().compareTo(o.toString());
	}
}
