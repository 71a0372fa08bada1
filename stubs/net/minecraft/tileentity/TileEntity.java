// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntity {
	private NBTTagCompound customTileData;

	public NBTTagCompound getTileData() {
		if (customTileData == null)
			customTileData = new NBTTagCompound();
		return customTileData;
	}

	public void func_70296_d() {
	}
}
