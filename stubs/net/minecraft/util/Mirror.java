// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** The rotation that gives the same result as this mirror for the given facing. */
	public Rotation func_185800_a(EnumFacing facing) {
		if (this == LEFT_RIGHT && (facing == EnumFacing.NORTH || facing == EnumFacing.SOUTH))
			return Rotation.CLOCKWISE_180;
		if (this == FRONT_BACK && (facing == EnumFacing.WEST || facing == EnumFacing.EAST))
			return Rotation.CLOCKWISE_180;
		return Rotation.NONE;
	}
}
