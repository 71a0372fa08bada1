// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
	default DataParameter<T> func_187161_a(int id) {
		return new DataParameter<>(id, this);
	}
}
