// Stand-in for the game's mod loader (Forge), not the real thing: only what the mod calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

/**
 * One game on one machine: a message is written to a buffer, read back into a fresh message and handed to the
 * handler registered for the receiving side. The client is the local player; the server is the integrated one.
 */
public class SimpleNetworkWrapper {
	public final String name;
	private final Map<Class<?>, IMessageHandler<IMessage, ?>> clientHandlers = new HashMap<>();
	private final Map<Class<?>, IMessageHandler<IMessage, ?>> serverHandlers = new HashMap<>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler,
			Class<REQ> message, int discriminator, Side side) {
		try {
			(side == Side.CLIENT ? clientHandlers : serverHandlers).put(message,
					(IMessageHandler<IMessage, ?>) handler.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private void deliver(IMessage message, Side side, NetHandlerPlayServer from) {
		IMessageHandler<IMessage, ?> handler = (side == Side.CLIENT ? clientHandlers : serverHandlers).get(message.getClass());
		if (handler == null)
			return;
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage copy = message.getClass().getDeclaredConstructor().newInstance();
			copy.fromBytes(buf);
			handler.onMessage(copy, new MessageContext(from, side));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private boolean clientConnected() {
		return Minecraft.func_71410_x() != null && Minecraft.func_71410_x().field_71439_g != null;
	}

	public void sendToAll(IMessage message) {
		if (clientConnected())
			deliver(message, Side.CLIENT, null);
	}

	public void sendToDimension(IMessage message, int dimensionId) {
		if (clientConnected() && Minecraft.func_71410_x().field_71439_g.field_71093_bK == dimensionId)
			deliver(message, Side.CLIENT, null);
	}

	public void sendToServer(IMessage message) {
		if (FMLCommonHandler.instance().getMinecraftServerInstance() == null)
			return;
		EntityPlayerMP player = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v().stream().findFirst()
				.orElse(null);
		if (player != null)
			deliver(message, Side.SERVER, new NetHandlerPlayServer(player));
	}
}
