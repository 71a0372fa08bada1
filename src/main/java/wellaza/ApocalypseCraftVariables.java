/*
 * Holds shared game state in two WorldSavedData classes, each stored by name and turned into NBT.
 * MapVariables lives in the storage from func_175693_T and WorldVariables in getPerWorldStorage.
 * After changing fields, syncData sends a WorldSavedDataSyncMessage carrying type 0 or 1 plus the
 * NBT: from a client to the server, and from the server to all players for map data or to the
 * dimension for world data. The server side checks the sender and rebroadcasts, then both sides
 * store the received object under its DATA_NAME, replacing the local instance.
 */
package wellaza;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class ApocalypseCraftVariables {

	/**
	 * On the wire this is an int type followed by the data's NBT tag. Type 0 means MapVariables
	 * and any other value means WorldVariables.
	 */
	public static class WorldSavedDataSyncMessage implements IMessage {

		public int type;
		public WorldSavedData data;

		/**
		 * The Forge network layer builds the message through this no-argument constructor before
		 * calling fromBytes.
		 */
		public WorldSavedDataSyncMessage() {
		}

		public WorldSavedDataSyncMessage(int type, WorldSavedData data) {
			this.type = type;
			this.data = data;
		}

		@Override
		public void toBytes(ByteBuf buf) {
			buf.writeInt(type);
			ByteBufUtils.writeTag(buf, this.data.func_189551_b(new NBTTagCompound()));
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			type = buf.readInt();
			// Only 0 selects MapVariables; every other type decodes as WorldVariables, so the
			// sender's type must match the data it wraps.
			if (this.type == 0)
				this.data = new MapVariables();
			else
				this.data = new WorldVariables();
			// The decoded data is a fresh object filled from the tag, not the receiver's existing
			// instance.
			this.data.func_76184_a(ByteBufUtils.readTag(buf));
		}
	}

	public static class WorldSavedDataSyncMessageHandler implements IMessageHandler<WorldSavedDataSyncMessage, IMessage> {

		@Override
		public IMessage onMessage(WorldSavedDataSyncMessage message, MessageContext context) {
			if (context.side == Side.SERVER) {
				// Only an operator's client may change the variables that the server keeps.
				if (!context.getServerHandler().field_147369_b.func_70003_b(2, ""))
					return null;
				// syncData runs inside a lambda passed to func_152344_a, so the world is looked up
				// when the lambda runs, not when the packet is handled here.
				context.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
					syncData(message, context, context.getServerHandler().field_147369_b.field_70170_p);
				});
			} else {
				// On the client the target world is the one the local player entity is in.
				Minecraft.func_71410_x().func_152344_a(() -> {
					syncData(message, context, Minecraft.func_71410_x().field_71439_g.field_70170_p);
				});
			}
			// No reply message is sent on either side.
			return null;
		}

		private void syncData(WorldSavedDataSyncMessage message, MessageContext context, World world) {
			if (context.side == Side.SERVER) {
				// The server marks the received data first, then relays it: map data to every
				// client, world data only to the sender's dimension.
				message.data.func_76185_a();
				if (message.type == 0)
					ApocalypseCraft.PACKET_HANDLER.sendToAll(message);
				else
					ApocalypseCraft.PACKET_HANDLER.sendToDimension(message, world.field_73011_w.getDimension());
			}
			// Both sides store the received object under DATA_NAME, so later get calls return it
			// instead of the old instance.
			if (message.type == 0)
				world.func_175693_T().func_75745_a(MapVariables.DATA_NAME, message.data);
			else
				world.getPerWorldStorage().func_75745_a(WorldVariables.DATA_NAME, message.data);
		}
	}

	/**
	 * One set of values for the whole save, shared across dimensions and relayed to every client.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "wellaza_mapvars";
		public String isfiring = "";
		public double recoil_id = 0;
		public double recoil_amount = 0;
		public double recoil_seed = 0;
		public double squad_com_uuid = 0;
		public double squad_coms = 0;
		public boolean squad_had_leader = false;
		public double squadspawnid = 0;
		public double squadtype_changetimer = 0;
		public boolean DevMode = false;
		public double cd_playing_signal_id = 0;
		public boolean last_cd_was_valid = false;
		public boolean ForceClearLag = false;

		public MapVariables() {
			super(DATA_NAME);
		}

		/**
		 * The String constructor lets storage create the object by name when loading it.
		 */
		public MapVariables(String s) {
			super(s);
		}

		/**
		 * Each key here must match the one written below; a key missing from the tag reads as 0,
		 * false or an empty string.
		 */
		@Override
		public void func_76184_a(NBTTagCompound nbt) {
			isfiring = nbt.func_74779_i("isfiring");
			recoil_id = nbt.func_74769_h("recoil_id");
			recoil_amount = nbt.func_74769_h("recoil_amount");
			recoil_seed = nbt.func_74769_h("recoil_seed");
			squad_com_uuid = nbt.func_74769_h("squad_com_uuid");
			squad_coms = nbt.func_74769_h("squad_coms");
			squad_had_leader = nbt.func_74767_n("squad_had_leader");
			squadspawnid = nbt.func_74769_h("squadspawnid");
			squadtype_changetimer = nbt.func_74769_h("squadtype_changetimer");
			DevMode = nbt.func_74767_n("DevMode");
			cd_playing_signal_id = nbt.func_74769_h("cd_playing_signal_id");
			last_cd_was_valid = nbt.func_74767_n("last_cd_was_valid");
			ForceClearLag = nbt.func_74767_n("ForceClearLag");
		}

		@Override
		public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
			nbt.func_74778_a("isfiring", isfiring);
			nbt.func_74780_a("recoil_id", recoil_id);
			nbt.func_74780_a("recoil_amount", recoil_amount);
			nbt.func_74780_a("recoil_seed", recoil_seed);
			nbt.func_74780_a("squad_com_uuid", squad_com_uuid);
			nbt.func_74780_a("squad_coms", squad_coms);
			nbt.func_74757_a("squad_had_leader", squad_had_leader);
			nbt.func_74780_a("squadspawnid", squadspawnid);
			nbt.func_74780_a("squadtype_changetimer", squadtype_changetimer);
			nbt.func_74757_a("DevMode", DevMode);
			nbt.func_74780_a("cd_playing_signal_id", cd_playing_signal_id);
			nbt.func_74757_a("last_cd_was_valid", last_cd_was_valid);
			nbt.func_74757_a("ForceClearLag", ForceClearLag);
			return nbt;
		}

		/**
		 * Marks the data, then sends it to the server from a client world (field_72995_K true) or
		 * to all clients from the server.
		 */
		public void syncData(World world) {
			this.func_76185_a();
			if (world.field_72995_K)
				ApocalypseCraft.PACKET_HANDLER.sendToServer(new WorldSavedDataSyncMessage(0, this));
			else
				ApocalypseCraft.PACKET_HANDLER.sendToAll(new WorldSavedDataSyncMessage(0, this));
		}

		/**
		 * Never returns null: if nothing is stored under DATA_NAME, a default instance is created
		 * and registered, and later calls return that same object.
		 */
		public static MapVariables get(World world) {
			MapVariables instance = (MapVariables) world.func_175693_T().func_75742_a(MapVariables.class, MapVariables.DATA_NAME);
			if (instance == null) {
				instance = new MapVariables();
				world.func_175693_T().func_75745_a(MapVariables.DATA_NAME, instance);
			}
			return instance;
		}
	}

	/**
	 * Kept per world; server-side syncs reach only players in this world's dimension.
	 */
	public static class WorldVariables extends WorldSavedData {
		public static final String DATA_NAME = "wellaza_worldvars";
		public double radiotimer = -40;
		public double radio_signal = 0;
		public String radio_track = "";
		public String radio_last1 = "";
		public String radio_last2 = "";
		public double radiotrack_number = 1;
		public double LagClear_Timer = 0;
		public String channel_string = "";
		public double channel_uuid = 0;
		public double channel_channel = 1;
		public String channel_truestring = "";
		public double AirdropDelay = 0;
		public double ATimer = 0;
		public double GlobalTimerB = 0;

		public WorldVariables() {
			super(DATA_NAME);
		}

		public WorldVariables(String s) {
			super(s);
		}

		@Override
		public void func_76184_a(NBTTagCompound nbt) {
			// A save without these keys loads 0 here, so radiotimer becomes 0 rather than its
			// initial -40, and channel_channel and radiotrack_number become 0 rather than 1.
			radiotimer = nbt.func_74769_h("radiotimer");
			radio_signal = nbt.func_74769_h("radio_signal");
			radio_track = nbt.func_74779_i("radio_track");
			radio_last1 = nbt.func_74779_i("radio_last1");
			radio_last2 = nbt.func_74779_i("radio_last2");
			radiotrack_number = nbt.func_74769_h("radiotrack_number");
			LagClear_Timer = nbt.func_74769_h("LagClear_Timer");
			channel_string = nbt.func_74779_i("channel_string");
			channel_uuid = nbt.func_74769_h("channel_uuid");
			channel_channel = nbt.func_74769_h("channel_channel");
			channel_truestring = nbt.func_74779_i("channel_truestring");
			AirdropDelay = nbt.func_74769_h("AirdropDelay");
			ATimer = nbt.func_74769_h("ATimer");
			GlobalTimerB = nbt.func_74769_h("GlobalTimerB");
		}

		@Override
		public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
			nbt.func_74780_a("radiotimer", radiotimer);
			nbt.func_74780_a("radio_signal", radio_signal);
			nbt.func_74778_a("radio_track", radio_track);
			nbt.func_74778_a("radio_last1", radio_last1);
			nbt.func_74778_a("radio_last2", radio_last2);
			nbt.func_74780_a("radiotrack_number", radiotrack_number);
			nbt.func_74780_a("LagClear_Timer", LagClear_Timer);
			nbt.func_74778_a("channel_string", channel_string);
			nbt.func_74780_a("channel_uuid", channel_uuid);
			nbt.func_74780_a("channel_channel", channel_channel);
			nbt.func_74778_a("channel_truestring", channel_truestring);
			nbt.func_74780_a("AirdropDelay", AirdropDelay);
			nbt.func_74780_a("ATimer", ATimer);
			nbt.func_74780_a("GlobalTimerB", GlobalTimerB);
			return nbt;
		}

		/**
		 * Same as the map version, except the server sends only to players in this world's
		 * dimension.
		 */
		public void syncData(World world) {
			this.func_76185_a();
			if (world.field_72995_K)
				ApocalypseCraft.PACKET_HANDLER.sendToServer(new WorldSavedDataSyncMessage(1, this));
			else
				ApocalypseCraft.PACKET_HANDLER.sendToDimension(new WorldSavedDataSyncMessage(1, this), world.field_73011_w.getDimension());
		}

		/**
		 * Looks up per-world storage, creating and registering a default instance when none
		 * exists, so the result is never null.
		 */
		public static WorldVariables get(World world) {
			WorldVariables instance = (WorldVariables) world.getPerWorldStorage().func_75742_a(WorldVariables.class, WorldVariables.DATA_NAME);
			if (instance == null) {
				instance = new WorldVariables();
				world.getPerWorldStorage().func_75745_a(WorldVariables.DATA_NAME, instance);
			}
			return instance;
		}
	}
}
