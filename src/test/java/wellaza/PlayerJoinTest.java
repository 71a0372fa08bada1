package wellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import wellaza.item.ItemAK47;
import wellaza.item.ItemMaskaSet;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launch.Launcher;

public class PlayerJoinTest {
	@Test
	public void aJoiningPlayerIsGrantedBothAdvancements() {
		TestGame.start();
		EntityPlayerMP player = Launcher.player;
		for (String id : List.of("wellaza:apocalypseachievement", "wellaza:apocalypsearmaments"))
			assertTrue(player.func_192039_O().func_192747_a(Launcher.server.func_191949_aK().func_192778_a(new ResourceLocation(id))).func_192105_a());
	}

	@Test
	public void theDeveloperIsAnnouncedAndKittedOutOnlyOnce() {
		WorldServer world = TestGame.start();
		EntityPlayerMP dev = Launcher.server.addPlayer("Quillborne", 0.5, 64, 0.5);
		assertEquals(List.of("\u00A75\u00A7lQuillborne, The Dev of Apocalypse Craft, Has Arisen"), Launcher.server.func_184103_al().chat);
		assertEquals(1, world.field_73007_j.size());
		assertTrue(dev.field_71071_by.field_70462_a.stream().anyMatch(s -> s.func_77973_b() == ItemAK47.block));
		assertEquals(ItemMaskaSet.helmet, dev.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
		world.func_72838_d(dev);
		assertEquals(1, Launcher.server.func_184103_al().chat.size());
	}
}
