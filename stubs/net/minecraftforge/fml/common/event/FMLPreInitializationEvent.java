// Stand-in for the game's mod loader (Forge), not the real thing: only what the mod calls.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.discovery.ASMDataTable;

public class FMLPreInitializationEvent extends FMLEvent {
	private final ASMDataTable asmData;
	private final File configDir;

	public FMLPreInitializationEvent(ASMDataTable asmData, File configDir) {
		this.asmData = asmData;
		this.configDir = configDir;
	}

	public ASMDataTable getAsmData() {
		return asmData;
	}
}
