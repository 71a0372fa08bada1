// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

/** The items a player may not use yet, each until a tick of the tracker's own count. */
public class CooldownTracker {
	private final Map<Item, Integer> until = new HashMap<>();
	private int ticks;

	public boolean func_185141_a(Item item) {
		return until.getOrDefault(item, 0) > ticks;
	}

	public void func_185145_a(Item item, int ticks) {
		until.put(item, this.ticks + ticks);
	}

	public void func_185144_a() {
		ticks++;
	}
}
