// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.block.material;

public enum EnumPushReaction {
	NORMAL, DESTROY, BLOCK
}
