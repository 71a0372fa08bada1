// Stand-in for the game's mod loader (Forge), not the real thing: only what the mod calls.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
	NORMAL
}
