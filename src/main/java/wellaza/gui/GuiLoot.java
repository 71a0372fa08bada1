/*
 * Opens a loot screen for the block at a position. At initialization a GUI handler is registered
 * that casts the object found there to IInventory and pairs it with the player's inventory in
 * GuiContainerMod. The server gets that container bare, and the client gets it wrapped in
 * GuiWindow. Slots are added in a fixed order: the block's slots first, then 27 main slots, then 9
 * hotbar slots. Shift-clicking relies on that order.
 */
package wellaza.gui;

import wellaza.ApocalypseCraft;
import wellaza.ElementsApocalypseCraft;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The screen of the loot blocks that keep their loot in slots (the airdrop's loot box and the ammo crate): all of the
 * block's slots above the player's inventory.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class GuiLoot extends ElementsApocalypseCraft.ModElement {
	/**
	 * GuiHandler never reads its id argument, so it builds this screen for whatever id it is
	 * given.
	 */
	public static final int GUIID = 1;

	public GuiLoot(ElementsApocalypseCraft instance) {
		super(instance, 2905);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		NetworkRegistry.INSTANCE.registerGuiHandler(ApocalypseCraft.instance, new GuiHandler());
	}

	public static class GuiHandler implements IGuiHandler {
		@Override
		public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
			return new GuiContainerMod(player, (IInventory) world.func_175625_s(new BlockPos(x, y, z)));
		}

		@Override
		public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
			// The client builds its own container the same way from its own world, so both sides
			// must lay out the same slots in the same order.
			return new GuiWindow(new GuiContainerMod(player, (IInventory) world.func_175625_s(new BlockPos(x, y, z))));
		}
	}

	public static class GuiContainerMod extends Container {
		private final IInventory inventory;

		public GuiContainerMod(EntityPlayer player, IInventory inventory) {
			this.inventory = inventory;
			// Rows of nine, rounded up, so the player's slots start below the last block row: 27
			// slots give (27+8)/9 = 3 rows, 10 give 2, none give 0.
			int rows = (inventory.func_70302_i_() + 8) / 9;
			for (int i = 0; i < inventory.func_70302_i_(); i++)
				this.func_75146_a(new Slot(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
			// Player inventory indices 9 to 35. With 3 block rows the first of these rows sits at
			// y 31+3*18 = 85, and the hotbar below at 89+54 = 143.
			for (int i = 0; i < 27; i++)
				this.func_75146_a(new Slot(player.field_71071_by, i + 9, 8 + i % 9 * 18, 31 + (rows + i / 9) * 18));
			for (int i = 0; i < 9; i++)
				this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 89 + rows * 18));
		}

		@Override
		public boolean func_75145_c(EntityPlayer player) {
			return inventory.func_70300_a(player);
		}

		/** A shift-click moves a stack from the block's slots into the player's inventory, or the other way. */
		@Override
		public ItemStack func_82846_b(EntityPlayer player, int index) {
			Slot slot = this.field_75151_b.get(index);
			if (!slot.func_75216_d())
				return ItemStack.field_190927_a;
			ItemStack stack = slot.func_75211_c();
			// Copied before the merge, so the caller gets the stack as it was before any of it
			// moved.
			ItemStack moved = stack.func_77946_l();
			int size = inventory.func_70302_i_();
			// Indices below size are the block's slots and merge into the range from size to the
			// end of the slot list. Any other index merges into the range 0 to size. A failed
			// merge returns the empty stack.
			if (index < size ? !this.func_75135_a(stack, size, this.field_75151_b.size(), true) : !this.func_75135_a(stack, 0, size, false))
				return ItemStack.field_190927_a;
			if (stack.func_190926_b())
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e();
			return moved;
		}
	}

	@SideOnly(Side.CLIENT)
	public static class GuiWindow extends GuiContainer {
		public GuiWindow(Container container) {
			super(container);
		}

		/** No art ships with the mod, so no background is drawn behind the slots. */
		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		}
	}
}
