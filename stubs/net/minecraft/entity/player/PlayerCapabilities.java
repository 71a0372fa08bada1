// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75098_d;
}
