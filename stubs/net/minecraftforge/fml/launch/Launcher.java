// Stand-in for the game's mod loader (Forge), not the real thing: only what the mod calls.
package net.minecraftforge.fml.launch;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Does the loader's part and no more, in the loader's order: scan the mod's classes, create the @Mod class, fill its
 * instance and proxy fields, pre-initialisation, the registry events (filling the object holders after each), models,
 * initialisation, post-initialisation, then a single-player game: an integrated server with its overworld and a player,
 * and the client's world and player.
 */
public class Launcher {
	public static Object mod;
	public static ASMDataTable asmData;
	public static List<Class<?>> modClasses;
	public static MinecraftServer server;
	public static Minecraft client;
	public static EntityPlayerMP player;

	public static void main(String[] args) {
		int ticks = 2400;
		File configDir = new File("run/config");
		for (int i = 0; i + 1 < args.length; i++) {
			if (args[i].equals("--ticks"))
				ticks = Integer.parseInt(args[i + 1]);
			if (args[i].equals("--config"))
				configDir = new File(args[i + 1]);
		}
		boot(configDir);
		System.out.println("Registered: " + ForgeRegistries.BLOCKS.getValuesCollection().size() + " blocks, "
				+ ForgeRegistries.ITEMS.getValuesCollection().size() + " items, " + ForgeRegistries.ENTITIES.getValuesCollection().size()
				+ " entities, " + ForgeRegistries.BIOMES.getValuesCollection().size() + " biomes, "
				+ ForgeRegistries.SOUND_EVENTS.getValuesCollection().size() + " sound events");
		startGame();
		for (int i = 0; i < ticks; i++)
			server.func_71217_p();
		System.out.println("Ran " + ticks + " ticks; " + server.func_184103_al().chat.size() + " chat line(s); "
				+ server.func_71218_a(0).structures.size() + " structure template(s) placed.");
	}

	/** Starts the mod as the loader does. A second call in the same process starts it afresh. */
	public static void boot(File configDir) {
		MinecraftForge.EVENT_BUS.clear();
		GameRegistry.reset();
		OreDictionary.reset();
		BiomeDictionary.reset();
		BiomeManager.reset();
		for (ForgeRegistry<?> r : ForgeRegistries.ALL)
			r.clear();
		// The game's own sound that the mod looks up by name.
		ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation("item.bottle.empty")).setRegistryName("minecraft:item.bottle.empty"));
		FMLCommonHandler.instance().server = null;
		server = null;
		client = null;
		player = null;
		Loader.instance().configDir = configDir;
		try {
			scan();
			Class<?> modClass = null;
			for (ASMDataTable.ASMData d : asmData.getAll(Mod.class.getName()))
				modClass = Class.forName(d.getClassName());
			Loader.instance().activeModId = modClass.getAnnotation(Mod.class).modid();
			mod = modClass.getDeclaredConstructor().newInstance();
			for (Field f : modClass.getDeclaredFields()) {
				if (f.isAnnotationPresent(Mod.Instance.class))
					f.set(null, mod);
				if (f.isAnnotationPresent(SidedProxy.class))
					f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).getDeclaredConstructor().newInstance());
			}
			fire(new FMLPreInitializationEvent(asmData));
			for (ForgeRegistry<?> r : ForgeRegistries.ALL) {
				MinecraftForge.EVENT_BUS.post(register(r));
				applyObjectHolders();
			}
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
			fire(new FMLInitializationEvent());
			fire(new FMLPostInitializationEvent());
			server = new MinecraftServer();
			FMLCommonHandler.instance().server = server;
			fire(new FMLServerStartingEvent());
		} catch (ReflectiveOperationException | URISyntaxException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Generates the overworld's spawn area (the 9 by 9 chunks around the origin), joins the single player to the
	 * integrated server, and makes the client's world and player.
	 */
	public static EntityPlayerMP startGame() {
		for (int cx = -4; cx <= 4; cx++) {
			for (int cz = -4; cz <= 4; cz++)
				server.func_71218_a(0).generateChunk(cx, cz);
		}
		client = new Minecraft();
		client.field_71441_e = new WorldClient(0);
		client.field_71439_g = new EntityPlayerSP(client.field_71441_e, "Player");
		client.field_71441_e.func_72838_d(client.field_71439_g);
		player = server.addPlayer("Player", 0.5, 64, 0.5);
		return player;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static RegistryEvent.Register<?> register(ForgeRegistry<?> r) {
		return new RegistryEvent.Register(r.type, r);
	}

	private static void fire(FMLEvent event) throws ReflectiveOperationException {
		for (Method m : mod.getClass().getDeclaredMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass())
				m.invoke(mod, event);
		}
	}

	/** Reads every class of the mod from the class path folders and notes the annotations each carries. */
	private static void scan() throws ReflectiveOperationException, URISyntaxException {
		asmData = new ASMDataTable();
		modClasses = new ArrayList<>();
		java.util.Enumeration<java.net.URL> roots;
		try {
			roots = Launcher.class.getClassLoader().getResources("");
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		while (roots.hasMoreElements()) {
			java.net.URL url = roots.nextElement();
			if (!url.getProtocol().equals("file"))
				continue;
			Path root = Paths.get(url.toURI());
			if (!Files.isDirectory(root) || root.endsWith("test-classes"))
				continue;
			try (Stream<Path> walk = Files.walk(root)) {
				for (Path p : (Iterable<Path>) walk::iterator) {
					String rel = root.relativize(p).toString().replace(File.separatorChar, '/');
					if (!rel.endsWith(".class") || rel.startsWith("net/"))
						continue;
					Class<?> c = Class.forName(rel.substring(0, rel.length() - 6).replace('/', '.'), false, Launcher.class.getClassLoader());
					modClasses.add(c);
					for (Annotation a : c.getDeclaredAnnotations())
						asmData.addASMData(a.annotationType().getName(), c.getName());
				}
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Fills every static field marked with an object holder name from the registry of the field's type. */
	private static void applyObjectHolders() throws ReflectiveOperationException {
		Field uf = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		uf.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) uf.get(null);
		for (Class<?> c : modClasses) {
			for (Field f : c.getDeclaredFields()) {
				GameRegistry.ObjectHolder h = f.getAnnotation(GameRegistry.ObjectHolder.class);
				if (h == null || !Modifier.isStatic(f.getModifiers()))
					continue;
				for (ForgeRegistry<?> r : ForgeRegistries.ALL) {
					if (!r.type.isAssignableFrom(f.getType()))
						continue;
					IForgeRegistryEntry<?> value = r.getValue(new net.minecraft.util.ResourceLocation(h.value()));
					if (value != null)
						unsafe.putObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value);
				}
			}
		}
	}
}
