/*
 * Defines a four-piece armor set that shares one armor material, one texture path and one layered
 * 3D model. initElements builds the material and queues one supplier per slot in the element's
 * item list. Each supplier's ItemArmor subclass answers getArmorModel by building fresh
 * Modelghilliesuit3 instances and copying chosen root parts into a new ModelBiped. The four static
 * holder fields are filled by Forge once items with matching registry names are registered, and
 * registerModels reads them, so it relies on that registration having happened. Only the helmet
 * runs per-tick logic, through ProcedureGhillieSuitHelmetTickEvent.
 */
package wellaza.item;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.procedure.ProcedureGhillieSuitHelmetTickEvent;

import java.util.HashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class ItemGhillieSuit extends ElementsApocalypseCraft.ModElement {
	/**
	 * Forge injects the item registered as wellaza:ghilliesuithelmet into this final field, and it
	 * reads as null until then. The string must equal the namespace plus the name given to
	 * setRegistryName in initElements.
	 */
	@GameRegistry.ObjectHolder("wellaza:ghilliesuithelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("wellaza:ghilliesuitbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("wellaza:ghilliesuitlegs")
	public static final Item legs = null;
	/**
	 * Each of the four holder names pairs with one setRegistryName call below; renaming only one
	 * side leaves the field null.
	 */
	@GameRegistry.ObjectHolder("wellaza:ghilliesuitboots")
	public static final Item boots = null;

	public ItemGhillieSuit(ElementsApocalypseCraft instance) {
		super(instance, 670);
	}

	@Override
	public void initElements() {
		// One material instance is shared by all four pieces, so the value 15, the four-entry int
		// array, 18, the sound looked up under wellaza:equip.armor and 2.3F apply to the whole
		// set. Each item also overrides getArmorTexture with a fixed path.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("GHILLIESUIT", "wellaza:ghillie_suit", 15,
				new int[]{3, 6, 8, 3}, 18,
				SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("wellaza:equip.armor")),
				2.3F);

		// Each entry is a supplier, so the ItemArmor is built only when the supplier is called.
		// The helmet is the only piece that overrides onArmorTick, and all four pass 0 as the
		// second constructor argument.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
			// Client-only, so the method is stripped on a dedicated server and nothing server-side
			// may call it.
			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				// A new ModelBiped and new Modelghilliesuit3 objects are made on every call;
				// nothing is cached between frames or wearers.
				ModelBiped armorModel = new ModelBiped();
				// The helmet takes the head root plus both arm roots, so the arm decals are drawn
				// by the head slot. Each assignment builds its own Modelghilliesuit3, so the three
				// parts come from three separate models.
				armorModel.field_78116_c = new ItemGhillieSuit.Modelghilliesuit3().ghillie_head;
				armorModel.field_178724_i = new ItemGhillieSuit.Modelghilliesuit3().ghillie_leftarm;
				armorModel.field_178723_h = new ItemGhillieSuit.Modelghilliesuit3().ghillie_rightarm;
				// These three flags are copied from the wearer on every call so the returned model
				// follows that entity's state at render time; the same three lines recur in every
				// piece.
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				// Returns the same path whatever the stack, entity, slot or layer type; all four
				// pieces share this texture.
				return "wellaza:textures/ghillie_suit_reformat2.png";
			}

			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// The super call runs first, so ItemArmor's own tick handling happens before the
				// procedure.
				super.onArmorTick(world, entity, itemstack);
				// The map is created on each tick and receives no entries before being handed
				// over.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				// Runs once per tick while the helmet is worn; the other three pieces have no tick
				// hook.
				ProcedureGhillieSuitHelmetTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("ghilliesuithelmet").setRegistryName("ghilliesuithelmet").func_77637_a(TabApocalypseCraft.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST) {
			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				ModelBiped armorModel = new ModelBiped();
				// The chest piece assigns only ghillie_chest, leaving the ModelBiped's other parts
				// as that class builds them.
				armorModel.field_78115_e = new ItemGhillieSuit.Modelghilliesuit3().ghillie_chest;
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "wellaza:textures/ghillie_suit_reformat2.png";
			}
		}.func_77655_b("ghilliesuitbody").setRegistryName("ghilliesuitbody").func_77637_a(TabApocalypseCraft.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS) {
			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				ModelBiped armorModel = new ModelBiped();
				// The legs piece fills two ModelBiped fields with the leg roots, whose boxes use
				// 0.8F as the extra ModelBox argument.
				armorModel.field_178722_k = new ItemGhillieSuit.Modelghilliesuit3().ghillie_leftleg;
				armorModel.field_178721_j = new ItemGhillieSuit.Modelghilliesuit3().ghillie_rightleg;
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "wellaza:textures/ghillie_suit_reformat2.png";
			}
		}.func_77655_b("ghilliesuitlegs").setRegistryName("ghilliesuitlegs").func_77637_a(TabApocalypseCraft.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET) {
			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				ModelBiped armorModel = new ModelBiped();
				// Boots fill the same two ModelBiped fields as the legs piece, but with the boot
				// roots, whose boxes use 1.25F.
				armorModel.field_178722_k = new ItemGhillieSuit.Modelghilliesuit3().ghillie_leftboot;
				armorModel.field_178721_j = new ItemGhillieSuit.Modelghilliesuit3().ghillie_rightboot;
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "wellaza:textures/ghillie_suit_reformat2.png";
			}
		}.func_77655_b("ghilliesuitboots").setRegistryName("ghilliesuitboots").func_77637_a(TabApocalypseCraft.tab));
	}

	/**
	 * Client-only; reads the four injected holders, so they must already be non-null when this
	 * runs.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 of each item is bound to the model named after its registry name, in the
		// inventory variant.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("wellaza:ghilliesuithelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("wellaza:ghilliesuitbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("wellaza:ghilliesuitlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("wellaza:ghilliesuitboots", "inventory"));
	}

	/**
	 * Builds one hierarchy of eight root parts (head, chest, two arms, two legs, two boots), each
	 * with flat decal planes hung under it, some through an extra cube_r child that adds a second
	 * rotation.
	 */
	public static class Modelghilliesuit3 extends ModelBase {
		private final ModelRenderer ghillie_rightleg;
		private final ModelRenderer ghi_decal15;
		private final ModelRenderer ghi_decal18;
		private final ModelRenderer cube_r1;
		private final ModelRenderer ghillie_leftleg;
		private final ModelRenderer ghi_decal23;
		private final ModelRenderer ghi_decal16;
		private final ModelRenderer ghi_decal17;
		private final ModelRenderer cube_r2;
		private final ModelRenderer ghillie_rightarm;
		private final ModelRenderer ghi_decal2;
		private final ModelRenderer ghi_decal3;
		private final ModelRenderer ghi_decal6;
		private final ModelRenderer ghillie_leftarm;
		private final ModelRenderer ghi_decal1;
		private final ModelRenderer ghi_decal4;
		private final ModelRenderer ghi_decal5;
		private final ModelRenderer ghillie_chest;
		private final ModelRenderer ghi_decal7;
		private final ModelRenderer ghi_decal8;
		private final ModelRenderer ghi_decal9;
		private final ModelRenderer ghi_decal10;
		private final ModelRenderer ghillie_head;
		private final ModelRenderer ghi_decal11;
		private final ModelRenderer ghi_decal12;
		private final ModelRenderer ghi_decal13;
		private final ModelRenderer ghi_decal14;
		private final ModelRenderer ghillie_rightboot;
		private final ModelRenderer ghi_decal19;
		private final ModelRenderer cube_r3;
		private final ModelRenderer ghi_decal20;
		private final ModelRenderer cube_r4;
		private final ModelRenderer ghillie_leftboot;
		private final ModelRenderer ghi_decal21;
		private final ModelRenderer cube_r5;
		private final ModelRenderer ghi_decal22;
		private final ModelRenderer cube_r6;

		/**
		 * All parts are made here, and each root must exist before its decals are handed to its
		 * func_78792_a.
		 */
		public Modelghilliesuit3() {
			// Set before the first ModelRenderer is built from this model.
			field_78090_t = 256;
			field_78089_u = 128;

			ghillie_rightleg = new ModelRenderer(this);
			ghillie_rightleg.func_78793_a(-2.0F, 12.0F, 0.0F);
			ghillie_rightleg.field_78804_l.add(new ModelBox(ghillie_rightleg, 0, 4, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.8F, false));

			ghi_decal15 = new ModelRenderer(this);
			ghi_decal15.func_78793_a(-0.5F, 4.0F, -1.75F);
			ghillie_rightleg.func_78792_a(ghi_decal15);
			// 0.3927 rad is about 22.5 degrees (pi/8); front decals use the negative angle and
			// rear decals the positive one.
			setRotationAngle(ghi_decal15, -0.3927F, 0.0F, 0.0F);
			// The last size is 0, so this box is a flat plane. Its offsets -0.3827 and -0.9239 are
			// the sine and cosine of 22.5 degrees, the same angle as the tilt.
			ghi_decal15.field_78804_l.add(new ModelBox(ghi_decal15, 7, 24, -2.0F, -0.3827F, -0.9239F, 4, 6, 0, 0.0F, false));

			ghi_decal18 = new ModelRenderer(this);
			ghi_decal18.func_78793_a(-0.5F, 4.0F, 8.25F);
			ghillie_rightleg.func_78792_a(ghi_decal18);
			// ghi_decal18 holds no box; it supplies 0.3054 rad (about 17.5 degrees) and cube_r1
			// adds 0.0873 rad (about 5 degrees) on the same axis, for a total X tilt of 0.3927
			// rad, matching the front decals.
			setRotationAngle(ghi_decal18, 0.3054F, 0.0F, 0.0F);


			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(2.0F, 6.0F, 0.0F);
			ghi_decal18.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0873F, 0.0F, 0.0F);
			// These offsets are in cube_r1's rotated frame, so moving or re-angling ghi_decal18
			// carries this plane along.
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 7, 24, -4.0F, -9.0149F, -4.5075F, 4, 6, 0, 0.0F, false));

			ghillie_leftleg = new ModelRenderer(this);
			ghillie_leftleg.func_78793_a(2.0F, 12.0F, 0.0F);
			// Same box as the right leg, with the final flag set to true for the mirrored left
			// side.
			ghillie_leftleg.field_78804_l.add(new ModelBox(ghillie_leftleg, 0, 4, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.8F, true));

			ghi_decal23 = new ModelRenderer(this);
			// Unlike ghi_decal16, this decal pivots at x 5 and y -4, outside and above the leg
			// box, though its box is identical.
			ghi_decal23.func_78793_a(5.0F, -4.0F, -1.75F);
			ghillie_leftleg.func_78792_a(ghi_decal23);
			setRotationAngle(ghi_decal23, -0.3927F, 0.0F, 0.0F);
			ghi_decal23.field_78804_l.add(new ModelBox(ghi_decal23, 7, 24, -2.0F, -0.3827F, -0.9239F, 4, 6, 0, 0.0F, false));

			ghi_decal16 = new ModelRenderer(this);
			ghi_decal16.func_78793_a(0.5F, 4.0F, -1.75F);
			ghillie_leftleg.func_78792_a(ghi_decal16);
			setRotationAngle(ghi_decal16, -0.3927F, 0.0F, 0.0F);
			ghi_decal16.field_78804_l.add(new ModelBox(ghi_decal16, 7, 24, -2.0F, -0.3827F, -0.9239F, 4, 6, 0, 0.0F, false));

			ghi_decal17 = new ModelRenderer(this);
			ghi_decal17.func_78793_a(0.5F, 4.0F, 8.25F);
			ghillie_leftleg.func_78792_a(ghi_decal17);
			setRotationAngle(ghi_decal17, 0.3054F, 0.0F, 0.0F);


			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(2.0F, 6.0F, 0.0F);
			ghi_decal17.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0873F, 0.0F, 0.0F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 7, 24, -4.0F, -9.0149F, -4.5075F, 4, 6, 0, 0.0F, false));

			ghillie_rightarm = new ModelRenderer(this);
			// The root sits at y 6 and the box starts at y -6, so the arm spans y 0 to 12 in the
			// parent frame.
			ghillie_rightarm.func_78793_a(-6.0F, 6.0F, 0.0F);
			ghillie_rightarm.field_78804_l.add(new ModelBox(ghillie_rightarm, 136, 16, -2.0F, -6.0F, -2.0F, 4, 12, 4, 1.0F, false));

			ghi_decal2 = new ModelRenderer(this);
			ghi_decal2.func_78793_a(-1.0F, 0.0F, 2.0F);
			ghillie_rightarm.func_78792_a(ghi_decal2);
			setRotationAngle(ghi_decal2, 0.3927F, 0.0F, 0.0F);
			// Rear arm decals start at (0, 0, 0) without the sine and cosine shift of the front
			// ones; ghi_decal3 repeats this plane with its pivot at y -7 instead of 0.
			ghi_decal2.field_78804_l.add(new ModelBox(ghi_decal2, 7, 24, -2.0F, 0.0F, 0.0F, 4, 6, 0, 0.0F, false));

			ghi_decal3 = new ModelRenderer(this);
			ghi_decal3.func_78793_a(-1.0F, -7.0F, 2.0F);
			ghillie_rightarm.func_78792_a(ghi_decal3);
			setRotationAngle(ghi_decal3, 0.3927F, 0.0F, 0.0F);
			ghi_decal3.field_78804_l.add(new ModelBox(ghi_decal3, 7, 24, -2.0F, 0.0F, 0.0F, 4, 6, 0, 0.0F, false));

			ghi_decal6 = new ModelRenderer(this);
			ghi_decal6.func_78793_a(-1.0F, -2.0F, -1.75F);
			ghillie_rightarm.func_78792_a(ghi_decal6);
			setRotationAngle(ghi_decal6, -0.3927F, 0.0F, 0.0F);
			ghi_decal6.field_78804_l.add(new ModelBox(ghi_decal6, 7, 24, -2.0F, -0.3827F, -0.9239F, 4, 6, 0, 0.0F, false));

			ghillie_leftarm = new ModelRenderer(this);
			ghillie_leftarm.func_78793_a(6.0F, 6.0F, 0.0F);
			ghillie_leftarm.field_78804_l.add(new ModelBox(ghillie_leftarm, 136, 16, -2.0F, -6.0F, -2.0F, 4, 12, 4, 1.0F, true));

			ghi_decal1 = new ModelRenderer(this);
			ghi_decal1.func_78793_a(1.0F, -3.0F, 3.0F);
			ghillie_leftarm.func_78792_a(ghi_decal1);
			setRotationAngle(ghi_decal1, 0.3927F, 0.0F, 0.0F);
			// ghi_decal1 has a rear angle and z 3 yet uses the shifted front offsets; ghi_decal4
			// and ghi_decal5 cover the front at y -5 and 2.
			ghi_decal1.field_78804_l.add(new ModelBox(ghi_decal1, 7, 24, -2.0F, -0.3827F, -0.9239F, 4, 6, 0, 0.0F, false));

			ghi_decal4 = new ModelRenderer(this);
			ghi_decal4.func_78793_a(1.0F, -5.0F, -1.75F);
			ghillie_leftarm.func_78792_a(ghi_decal4);
			setRotationAngle(ghi_decal4, -0.3927F, 0.0F, 0.0F);
			ghi_decal4.field_78804_l.add(new ModelBox(ghi_decal4, 7, 24, -2.0F, -0.3827F, -0.9239F, 4, 6, 0, 0.0F, false));

			ghi_decal5 = new ModelRenderer(this);
			ghi_decal5.func_78793_a(1.0F, 2.0F, -1.75F);
			ghillie_leftarm.func_78792_a(ghi_decal5);
			setRotationAngle(ghi_decal5, -0.3927F, 0.0F, 0.0F);
			ghi_decal5.field_78804_l.add(new ModelBox(ghi_decal5, 7, 24, -2.0F, -0.3827F, -0.9239F, 4, 6, 0, 0.0F, false));

			ghillie_chest = new ModelRenderer(this);
			ghillie_chest.func_78793_a(0.0F, 6.0F, 0.0F);
			// An 8 by 12 by 4 box from (-4, -6, -2) about a root at y 6, so like the arms it spans
			// y 0 to 12.
			ghillie_chest.field_78804_l.add(new ModelBox(ghillie_chest, 112, 16, -4.0F, -6.0F, -2.0F, 8, 12, 4, 0.8F, false));


			ghi_decal7 = new ModelRenderer(this);
			ghi_decal7.func_78793_a(2.0F, -4.0F, -2.75F);
			ghillie_chest.func_78792_a(ghi_decal7);
			setRotationAngle(ghi_decal7, -0.3927F, 0.0F, 0.0F);
			// Chest decals are 8 by 8 planes at texture offset (16, 24); the box's x start of -6
			// plus the pivot's x 2 spans x -4 to 4, across the whole chest.
			ghi_decal7.field_78804_l.add(new ModelBox(ghi_decal7, 16, 24, -6.0F, -2.3827F, -0.9239F, 8, 8, 0, 0.0F, false));

			ghi_decal8 = new ModelRenderer(this);
			ghi_decal8.func_78793_a(2.0F, 3.0F, -2.75F);
			ghillie_chest.func_78792_a(ghi_decal8);
			setRotationAngle(ghi_decal8, -0.3927F, 0.0F, 0.0F);
			ghi_decal8.field_78804_l.add(new ModelBox(ghi_decal8, 16, 24, -6.0F, -2.3827F, -0.9239F, 8, 8, 0, 0.0F, false));

			ghi_decal9 = new ModelRenderer(this);
			ghi_decal9.func_78793_a(2.0F, 2.0F, 4.25F);
			ghillie_chest.func_78792_a(ghi_decal9);
			setRotationAngle(ghi_decal9, 0.3927F, 0.0F, 0.0F);
			ghi_decal9.field_78804_l.add(new ModelBox(ghi_decal9, 16, 24, -6.0F, -2.3827F, -0.9239F, 8, 8, 0, 0.0F, false));

			ghi_decal10 = new ModelRenderer(this);
			ghi_decal10.func_78793_a(2.0F, -5.0F, 4.25F);
			ghillie_chest.func_78792_a(ghi_decal10);
			setRotationAngle(ghi_decal10, 0.3927F, 0.0F, 0.0F);
			// ghi_decal10 uses -1.5 and -1.3066 instead of the sine and cosine pair used by the
			// other chest decals.
			ghi_decal10.field_78804_l.add(new ModelBox(ghi_decal10, 16, 24, -6.0F, -1.5F, -1.3066F, 8, 8, 0, 0.0F, false));

			ghillie_head = new ModelRenderer(this);
			ghillie_head.func_78793_a(0.0F, 0.0F, 0.0F);
			// The head root is at the origin and its 8-unit cube spans y -8 to 0, so yaw and pitch
			// from func_78087_a turn it about its base.
			ghillie_head.field_78804_l.add(new ModelBox(ghillie_head, 96, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8F, false));

			ghi_decal11 = new ModelRenderer(this);
			ghi_decal11.func_78793_a(2.0F, -6.0F, 6.0F);
			ghillie_head.func_78792_a(ghi_decal11);
			setRotationAngle(ghi_decal11, 0.2182F, 0.0F, 0.0F);
			ghi_decal11.field_78804_l.add(new ModelBox(ghi_decal11, 16, 24, -6.0F, -1.5F, -1.3066F, 8, 8, 0, 0.0F, false));

			ghi_decal12 = new ModelRenderer(this);
			ghi_decal12.func_78793_a(2.0F, -7.0F, -3.5F);
			ghillie_head.func_78792_a(ghi_decal12);
			setRotationAngle(ghi_decal12, -0.3491F, 0.0F, 0.0F);
			ghi_decal12.field_78804_l.add(new ModelBox(ghi_decal12, 16, 26, -6.0F, -0.5504F, -1.5208F, 8, 6, 0, 0.0F, false));

			ghi_decal13 = new ModelRenderer(this);
			ghi_decal13.func_78793_a(4.0F, -5.5F, 2.0F);
			ghillie_head.func_78792_a(ghi_decal13);
			// The Y angle -1.5708 rad is -90 degrees (pi/2), turning these side decals sideways;
			// ghi_decal13 tilts -0.2618 rad (about -15 degrees) at x 4 and ghi_decal14 +0.2618 at
			// x -6.25.
			setRotationAngle(ghi_decal13, -0.2618F, -1.5708F, 0.0F);
			ghi_decal13.field_78804_l.add(new ModelBox(ghi_decal13, 16, 24, -6.0F, -1.5F, -1.3066F, 8, 8, 0, 0.0F, false));

			ghi_decal14 = new ModelRenderer(this);
			ghi_decal14.func_78793_a(-6.25F, -6.5F, 2.0F);
			ghillie_head.func_78792_a(ghi_decal14);
			setRotationAngle(ghi_decal14, 0.2618F, -1.5708F, 0.0F);
			ghi_decal14.field_78804_l.add(new ModelBox(ghi_decal14, 16, 24, -6.0F, -1.5F, -1.3066F, 8, 8, 0, 0.0F, false));

			ghillie_rightboot = new ModelRenderer(this);
			ghillie_rightboot.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Boot boxes keep the leg box's size and pivot but use 1.25F instead of 0.8F and
			// texture offset (96, 16).
			ghillie_rightboot.field_78804_l.add(new ModelBox(ghillie_rightboot, 96, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 1.25F, false));

			ghi_decal19 = new ModelRenderer(this);
			ghi_decal19.func_78793_a(1.5F, 10.0F, 9.25F);
			ghillie_rightboot.func_78792_a(ghi_decal19);
			setRotationAngle(ghi_decal19, 0.3054F, 0.0F, 0.0F);


			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(2.0F, 6.0F, 0.0F);
			ghi_decal19.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0873F, 0.0F, 0.0F);
			// ghi_decal19's 0.3054 plus this 0.0873 again totals 0.3927 rad about X.
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 16, 24, -8.0F, -11.0149F, -4.5075F, 8, 8, 0, 0.0F, false));

			ghi_decal20 = new ModelRenderer(this);
			ghi_decal20.func_78793_a(1.5F, 10.0F, -0.75F);
			ghillie_rightboot.func_78792_a(ghi_decal20);
			setRotationAngle(ghi_decal20, 0.3054F, 0.0F, 0.0F);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(2.0F, 6.0F, 0.0F);
			ghi_decal20.func_78792_a(cube_r4);
			// 0.3054 from ghi_decal20 plus -0.6981 here gives -0.3927 rad, the same -22.5 degrees
			// as the front leg decals.
			setRotationAngle(cube_r4, -0.6981F, 0.0F, 0.0F);
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 16, 24, -8.0F, -6.3462F, -6.6327F, 8, 8, 0, 0.0F, false));

			ghillie_leftboot = new ModelRenderer(this);
			ghillie_leftboot.func_78793_a(2.0F, 12.0F, 0.0F);
			ghillie_leftboot.field_78804_l.add(new ModelBox(ghillie_leftboot, 96, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 1.25F, true));

			ghi_decal21 = new ModelRenderer(this);
			// Left boot decals repeat the right ones with pivot x 2.5 instead of 1.5.
			ghi_decal21.func_78793_a(2.5F, 10.0F, 9.25F);
			ghillie_leftboot.func_78792_a(ghi_decal21);
			setRotationAngle(ghi_decal21, 0.3054F, 0.0F, 0.0F);


			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(2.0F, 6.0F, 0.0F);
			ghi_decal21.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0873F, 0.0F, 0.0F);
			cube_r5.field_78804_l.add(new ModelBox(cube_r5, 16, 24, -8.0F, -11.0149F, -4.5075F, 8, 8, 0, 0.0F, false));

			ghi_decal22 = new ModelRenderer(this);
			ghi_decal22.func_78793_a(2.5F, 10.0F, -0.75F);
			ghillie_leftboot.func_78792_a(ghi_decal22);
			setRotationAngle(ghi_decal22, 0.3054F, 0.0F, 0.0F);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(2.0F, 6.0F, 0.0F);
			ghi_decal22.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.6981F, 0.0F, 0.0F);
			cube_r6.field_78804_l.add(new ModelBox(cube_r6, 16, 24, -8.0F, -6.3462F, -6.6327F, 8, 8, 0, 0.0F, false));
		}

		/**
		 * Only the eight roots are passed to func_78785_a here; the decals and cube_r parts are
		 * not listed, having been handed to a root's func_78792_a in the constructor.
		 */
		@Override
		public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			ghillie_rightleg.func_78785_a(scale);
			ghillie_leftleg.func_78785_a(scale);
			ghillie_rightarm.func_78785_a(scale);
			ghillie_leftarm.func_78785_a(scale);
			ghillie_chest.func_78785_a(scale);
			ghillie_head.func_78785_a(scale);
			ghillie_rightboot.func_78785_a(scale);
			ghillie_leftboot.func_78785_a(scale);
		}

		/**
		 * Overwrites all three angles, so a later call replaces any earlier rotation on that part
		 * instead of adding to it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			// The super call runs first, so the assignments below are the final values for these
			// parts.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Arms use frequency 0.6662, with pi added for the right arm only, so the two swing in
			// opposite phase. At limbSwing 0 and limbSwingAmount 1 the right arm gets cos(pi) = -1
			// rad and the left arm 1 rad.
			this.ghillie_rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Legs and boots use frequency 1.0 rather than 0.6662, right positive and left
			// negative; at limbSwing 0 and amount 1 the right leg and boot get 1 rad and the left
			// ones -1 rad. Boots take the same angle as their leg, so the two layers turn
			// together.
			this.ghillie_rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.ghillie_rightboot.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.ghillie_leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// 57.295776 is degrees per radian (180/pi), so a yaw of 90 becomes about 1.5708 rad;
			// yaw goes to the head's Y angle and pitch to its X angle.
			this.ghillie_head.field_78796_g = netHeadYaw / 57.295776F;
			this.ghillie_head.field_78795_f = headPitch / 57.295776F;
			this.ghillie_leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.ghillie_leftboot.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
