/*
 * Checks that the player who is present after start has completed every criterion of both mod
 * advancements, each looked up by resource location through the server.
 */
package wellaza;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.launch.Launcher;

public class PlayerJoinTest {
	@Test
	public void aJoiningPlayerIsGrantedBothAdvancements() {
		TestGame.start();
		EntityPlayerMP player = Launcher.player;
		for (String id : List.of("wellaza:apocalypseachievement", "wellaza:apocalypsearmaments"))
			assertTrue(player.func_192039_O().func_192747_a(Launcher.server.func_191949_aK().func_192778_a(new ResourceLocation(id))).func_192105_a());
	}
}
