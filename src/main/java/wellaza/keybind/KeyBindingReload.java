/*
 * Links a client key to server work. On the client, init builds the binding, registers it and
 * subscribes this object to input events, and onKeyInput sends an empty message for each press the
 * binding reports. On the server, the handler takes the sender from the connection and hands
 * pressAction to the player's world, which runs the procedures in a fixed order. The message must
 * be registered in initElements before any send.
 */
package wellaza.keybind;

import wellaza.ApocalypseCraft;
import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureForcedReload2;
import wellaza.procedure.ProcedureForcedReload3;
import wellaza.procedure.ProcedureForcedReloadFunction;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The reload key (R by default). A press on the client sends a message to the server, which runs
 * the three forced-reload procedures for the player who pressed it.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class KeyBindingReload extends ElementsApocalypseCraft.ModElement {
	/**
	 * Only assigned in init, which subscribes the event handler after the assignment, so
	 * onKeyInput never sees it null.
	 */
	@SideOnly(Side.CLIENT)
	private KeyBinding keys;

	public KeyBindingReload(ElementsApocalypseCraft instance) {
		super(instance, 2425);
	}

	@Override
	public void initElements() {
		// Discriminator 0 is the world data sync message registered in ApocalypseCraft.
		ApocalypseCraft.PACKET_HANDLER.registerMessage(KeyBindingPressedMessageHandler.class, KeyBindingPressedMessage.class, 1, Side.SERVER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void init(FMLInitializationEvent event) {
		// 19 is the R key.
		keys = new KeyBinding("key.wellaza.reload", 19, "key.categories.wellaza");
		ClientRegistry.registerKeyBinding(keys);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (keys.func_151468_f()) {
			// One empty message per reported press; the server learns nothing but who sent it.
			ApocalypseCraft.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage());
		}
	}

	public static class KeyBindingPressedMessageHandler implements IMessageHandler<KeyBindingPressedMessage, IMessage> {
		@Override
		public IMessage onMessage(KeyBindingPressedMessage message, MessageContext context) {
			EntityPlayerMP entity = context.getServerHandler().field_147369_b;
			// Forge message handlers do not run on the main server thread, so pressAction is
			// passed in a lambda to func_152344_a on the player's world rather than called here.
			entity.func_71121_q().func_152344_a(() -> pressAction(entity));
			// Returning null sends no reply message back to the client.
			return null;
		}
	}

	/**
	 * Carries no fields; its arrival alone is the signal, so both methods are empty.
	 */
	public static class KeyBindingPressedMessage implements IMessage {
		@Override
		public void toBytes(ByteBuf buf) {
		}

		@Override
		public void fromBytes(ByteBuf buf) {
		}
	}

	/**
	 * Coordinates are truncated toward zero, so a player at x = -3.7 gives -3, not -4. The first
	 * two procedures share one map holding the entity, position and world; the third gets a new
	 * map with only the entity and runs last.
	 */
	private static void pressAction(EntityPlayerMP entity) {
		World world = entity.field_70170_p;
		int x = (int) entity.field_70165_t;
		int y = (int) entity.field_70163_u;
		int z = (int) entity.field_70161_v;
		{
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			ProcedureForcedReloadFunction.executeProcedure($_dependencies);
			ProcedureForcedReload2.executeProcedure($_dependencies);
		}
		{
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ProcedureForcedReload3.executeProcedure($_dependencies);
		}
	}
}
