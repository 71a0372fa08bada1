// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
	/** The world and position it was set at. */
	public World field_145850_b;
	public BlockPos field_174879_c;
	private NBTTagCompound customTileData;

	public NBTTagCompound getTileData() {
		if (customTileData == null)
			customTileData = new NBTTagCompound();
		return customTileData;
	}

	public void func_70296_d() {
	}
}
