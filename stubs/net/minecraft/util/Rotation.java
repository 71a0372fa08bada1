// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.util;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180;

	public EnumFacing func_185831_a(EnumFacing facing) {
		if (facing.func_176736_b() < 0)
			return facing;
		return EnumFacing.func_176731_b(facing.func_176736_b() + ordinal());
	}
}
