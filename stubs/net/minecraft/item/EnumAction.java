// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.item;

public enum EnumAction {
	NONE, EAT, DRINK
}
