package wellaza;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import wellaza.block.BlockConcrete_white;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launch.Launcher;

/** Starts the mod as the launcher does, in a fresh config folder, optionally with settings written first. */
public class TestGame {
	public static File configDir;

	public static WorldServer start(String... settings) {
		try {
			Path dir = Files.createTempDirectory("wellaza");
			configDir = dir.toFile();
			if (settings.length > 0)
				Files.writeString(dir.resolve("ACConfig_ver1.62.cfg"), "\"" + ACCConfiguration.CATEGORY_NAME_GENERAL + "\" {\n" + String.join("\n", settings) + "\n}\n");
			return restart();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** Starts the mod again on the same config folder. */
	public static WorldServer restart() {
		Launcher.boot(configDir);
		Launcher.startGame();
		return Launcher.server.func_71218_a(0);
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			Launcher.server.func_71217_p();
	}

	/** Summons the entity registered under the name at the spot, as the summon command does. */
	@SuppressWarnings("unchecked")
	public static <T extends Entity> T spawn(String name, double x, double y, double z) {
		return (T) EntityList.summon(new ResourceLocation(name), Launcher.server.func_71218_a(0), x, y, z);
	}

	/** The player right-clicks the block empty-handed, then shift-clicks the given slots of the container that opens. */
	public static void take(BlockPos pos, int... slots) {
		EntityPlayerMP player = Launcher.player;
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		player.field_71134_c.func_187251_a(player, player.field_70170_p, ItemStack.field_190927_a, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1, 0.5F);
		for (int slot : slots)
			player.field_71070_bA.func_82846_b(player, slot);
	}

	/** Lays a concrete floor under y from x, z = -8 to 40, so what stands at y stays there. */
	public static void floor(World world, int y) {
		for (int x = -8; x <= 40; x++)
			for (int z = -8; z <= 40; z++)
				world.func_175656_a(new BlockPos(x, y - 1, z), BlockConcrete_white.block.func_176223_P());
	}
}
