// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.advancements;

import java.util.List;

/** An advancement: the names of its criteria, as its file lists them. */
public class Advancement {
	final List<String> criteria;

	Advancement(List<String> criteria) {
		this.criteria = criteria;
	}
}
