// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;

/**
 * The server's players; every chat line sent to all of them is recorded in {@link #chat} and logged. The names in
 * {@link #ops} are the server's operators (none unless added).
 */
public class PlayerList {
	private final List<EntityPlayerMP> players = new ArrayList<>();
	public final List<String> chat = new ArrayList<>();
	public final Set<String> ops = new HashSet<>();

	public List<EntityPlayerMP> func_181057_v() {
		return players;
	}

	public void func_148539_a(ITextComponent component) {
		chat.add(component.func_150260_c());
		System.out.println("[CHAT] " + component.func_150260_c());
	}
}
