// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {
	public WorldSavedData(String name) {
	}

	public abstract void func_76184_a(NBTTagCompound nbt);

	public abstract NBTTagCompound func_189551_b(NBTTagCompound compound);

	/** Nothing is written to disk here, so marking it changed does nothing. */
	public void func_76185_a() {
	}
}
