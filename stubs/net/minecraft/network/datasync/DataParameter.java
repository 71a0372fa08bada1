// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.network.datasync;

public class DataParameter<T> {
	private final int id;

	public DataParameter(int id, DataSerializer<T> serializer) {
		this.id = id;
	}

	public int func_187155_a() {
		return id;
	}
}
