// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.client.gui.inventory;

import net.minecraft.inventory.Container;

/** The client's screen over a container; nothing is drawn here. */
public abstract class GuiContainer {
	public GuiContainer(Container container) {
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}
