// Stand-in for the game's mod loader (Forge), not the real thing: only what the mod calls.
package net.minecraftforge.client.model.obj;

/** Models are not drawn. */
public class OBJLoader {
	public static final OBJLoader INSTANCE = new OBJLoader();

	public void addDomain(String domain) {
	}
}
