// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;

/** The client: its world and its player. Scheduled tasks run at once. */
public class Minecraft {
	private static Minecraft instance;
	public WorldClient field_71441_e;
	public EntityPlayerSP field_71439_g;
	private final net.minecraft.client.renderer.RenderItem renderItem = new net.minecraft.client.renderer.RenderItem();

	public Minecraft() {
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public net.minecraft.client.renderer.RenderItem func_175599_af() {
		return renderItem;
	}

	public void func_152344_a(Runnable task) {
		task.run();
	}

	/** The player presses a key: its binding counts the press and the key input event is posted. */
	public void pressKey(int keyCode) {
		KeyBinding.func_74507_a(keyCode);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
	}
}
