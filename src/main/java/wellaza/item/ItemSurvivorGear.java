/*
 * Defines a four-piece armor set that shares one armor material and one texture path, plus the
 * custom model its pieces draw. initElements creates the material and queues a supplier for each
 * piece. Every piece overrides getArmorModel to build a ModelBiped, swap some of its part fields
 * for renderers from a new Modelsurvivorgear, and copy wearer state onto it. The four static
 * fields are filled by Forge's object holder injection after the items register. registerModels
 * reads those fields to bind each item to its inventory model, so it has to run after that
 * injection.
 */
package wellaza.item;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class ItemSurvivorGear extends ElementsApocalypseCraft.ModElement {
	/**
	 * Forge injects the registered item into this final field after registration; until then it
	 * reads as null.
	 */
	@GameRegistry.ObjectHolder("wellaza:survivorgearhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("wellaza:survivorgearbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("wellaza:survivorgearlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("wellaza:survivorgearboots")
	public static final Item boots = null;
	public ItemSurvivorGear(ElementsApocalypseCraft instance) {
		super(instance, 1022);
	}

	@Override
	public void initElements() {
		// The defense array is ordered by slot index starting with feet, so boots give 2, leggings
		// 5, chestplate 6 and helmet 2, 15 in all. 15 is the durability factor, 9 the
		// enchantability and 1.9 the toughness. The texture name given here is bypassed, because
		// every piece overrides getArmorTexture with a fixed path.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("SURVIVORGEAR", "wellaza:survivorgear", 15,
				new int[]{2, 5, 6, 2}, 9, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("wellaza:equip.armor")), 1.9f);
		// Each entry is a supplier, so the item is built when the element list is consumed rather
		// than here; all four capture the same material instance.
		elements.items
				.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
					@SideOnly(Side.CLIENT)
					@Override
					public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
						// A new ModelBiped is built per call and only the head and arm fields are
						// replaced, so its other parts keep ModelBiped's defaults. Each
						// replacement comes from its own new Modelsurvivorgear, which builds every
						// box of the set each time.
						ModelBiped armorModel = new ModelBiped();
						armorModel.field_78116_c = new Modelsurvivorgear().survi_head;
						armorModel.field_178724_i = new Modelsurvivorgear().survi_leftarm;
						armorModel.field_178723_h = new Modelsurvivorgear().survi_rightarm;
						// These three values are read from the wearer on every call, so the
						// returned model follows that entity's state rather than a shared one.
						armorModel.field_78117_n = living.func_70093_af();
						armorModel.field_78093_q = living.func_184218_aH();
						armorModel.field_78091_s = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
						// Every piece returns this same path whatever the slot or layer type, so
						// one texture sheet holds the boxes of all four pieces.
						return "wellaza:textures/survivorgear.png";
					}
				}.func_77655_b("survivorgearhelmet").setRegistryName("survivorgearhelmet").func_77637_a(TabApocalypseCraft.tab));
		elements.items
				.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST) {
					@SideOnly(Side.CLIENT)
					@Override
					public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
						// The chest piece replaces both arm fields, and replaces the torso field
						// with survi_chest.
						ModelBiped armorModel = new ModelBiped();
						armorModel.field_178724_i = new Modelsurvivorgear().survi_leftarm;
						armorModel.field_178723_h = new Modelsurvivorgear().survi_rightarm;
						armorModel.field_78115_e = new Modelsurvivorgear().survi_chest;
						armorModel.field_78117_n = living.func_70093_af();
						armorModel.field_78093_q = living.func_184218_aH();
						armorModel.field_78091_s = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
						return "wellaza:textures/survivorgear.png";
					}
				}.func_77655_b("survivorgearbody").setRegistryName("survivorgearbody").func_77637_a(TabApocalypseCraft.tab));
		elements.items
				.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS) {
					@SideOnly(Side.CLIENT)
					@Override
					public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
						// Leggings replace only the two leg fields. Boots use the same two fields
						// but take survi_leftboot and survi_rightboot, whose boxes sit lower on
						// the same pivots.
						ModelBiped armorModel = new ModelBiped();
						armorModel.field_178722_k = new Modelsurvivorgear().survi_leftleg;
						armorModel.field_178721_j = new Modelsurvivorgear().survi_rightleg;
						armorModel.field_78117_n = living.func_70093_af();
						armorModel.field_78093_q = living.func_184218_aH();
						armorModel.field_78091_s = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
						return "wellaza:textures/survivorgear.png";
					}
				}.func_77655_b("survivorgearlegs").setRegistryName("survivorgearlegs").func_77637_a(TabApocalypseCraft.tab));
		elements.items
				.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET) {
					@SideOnly(Side.CLIENT)
					@Override
					public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
						ModelBiped armorModel = new ModelBiped();
						armorModel.field_178722_k = new Modelsurvivorgear().survi_leftboot;
						armorModel.field_178721_j = new Modelsurvivorgear().survi_rightboot;
						armorModel.field_78117_n = living.func_70093_af();
						armorModel.field_78093_q = living.func_184218_aH();
						armorModel.field_78091_s = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
						return "wellaza:textures/survivorgear.png";
					}
				}.func_77655_b("survivorgearboots").setRegistryName("survivorgearboots").func_77637_a(TabApocalypseCraft.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Each call needs the injected field to be non-null, so this must run after the items are
		// registered and the holders are filled; metadata 0 is the only variant bound.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("wellaza:survivorgearhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("wellaza:survivorgearbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("wellaza:survivorgearlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("wellaza:survivorgearboots", "inventory"));
	}

	/**
	 * Boxes are laid out in model units around pivots placed like a biped's limbs. Several parts
	 * stack two boxes of equal size with different inflation and texture offsets to draw layered
	 * surfaces; for example, each arm has a 4x12x4 box inflated by 1.05 and a second inflated by
	 * 1.4.
	 */
	public static class Modelsurvivorgear extends ModelBase {
		private final ModelRenderer survi_rightleg;
		private final ModelRenderer survi_leftleg;
		private final ModelRenderer survi_rightarm;
		private final ModelRenderer survi_leftarm;
		private final ModelRenderer survi_pchest;
		private final ModelRenderer survi_chest;
		private final ModelRenderer survi_head;
		private final ModelRenderer survihead2;
		private final ModelRenderer survi_rightboot;
		private final ModelRenderer survi_leftboot;

		public Modelsurvivorgear() {
			field_78090_t = 256;
			field_78089_u = 128;
			survi_rightleg = new ModelRenderer(this);
			// The leg pivot sits at (-2, 12, 0), and its box runs from y 0 to 10 with inflation
			// 1.1; the boot on the same pivot covers y 8 to 12.
			survi_rightleg.func_78793_a(-2.0F, 12.0F, 0.0F);
			survi_rightleg.field_78804_l.add(new ModelBox(survi_rightleg, 96, 16, -2.0F, 0.0F, -2.0F, 4, 10, 4, 1.1F, false));
			survi_leftleg = new ModelRenderer(this);
			survi_leftleg.func_78793_a(2.0F, 12.0F, 0.0F);
			survi_leftleg.field_78804_l.add(new ModelBox(survi_leftleg, 96, 16, -2.0F, 0.0F, -2.001F, 4, 10, 4, 1.1F, true));
			survi_rightarm = new ModelRenderer(this);
			survi_rightarm.func_78793_a(-4.0F, 2.0F, 0.0F);
			survi_rightarm.field_78804_l.add(new ModelBox(survi_rightarm, 136, 16, -4.0F, -2.0F, -1.999F, 4, 12, 4, 1.05F, false));
			survi_rightarm.field_78804_l.add(new ModelBox(survi_rightarm, 136, 0, -4.0F, -2.0F, -1.999F, 4, 12, 4, 1.4F, false));
			survi_leftarm = new ModelRenderer(this);
			survi_leftarm.func_78793_a(4.0F, 2.0F, 0.0F);
			// Left-side boxes pass true as the last ModelBox argument to mirror the texture, so
			// left and right limbs share texture offsets such as (136, 16) instead of needing
			// separate regions.
			survi_leftarm.field_78804_l.add(new ModelBox(survi_leftarm, 136, 16, 0.0F, -2.0F, -1.999F, 4, 12, 4, 1.05F, true));
			survi_leftarm.field_78804_l.add(new ModelBox(survi_leftarm, 136, 0, 0.0F, -2.0F, -1.999F, 4, 12, 4, 1.4F, true));
			survi_pchest = new ModelRenderer(this);
			survi_pchest.func_78793_a(0.0F, 6.0F, 0.0F);
			survi_pchest.field_78804_l.add(new ModelBox(survi_pchest, 0, 0, -4.0F, 2.0F, -2.0F, 8, 4, 4, 1.12F, false));
			survi_chest = new ModelRenderer(this);
			survi_chest.func_78793_a(0.0F, 12.0F, 0.0F);
			survi_chest.field_78804_l.add(new ModelBox(survi_chest, 112, 16, -4.0F, -12.0F, -2.0F, 8, 12, 4, 1.2F, false));
			survi_head = new ModelRenderer(this);
			survi_head.func_78793_a(0.0F, 0.0F, 0.0F);
			survihead2 = new ModelRenderer(this);
			// The child's offset cancels the boxes' large y values. Pivot y 24 plus box y -32 puts
			// the 8x8x8 box at y -8 to 0 relative to survi_head, and x -1-3 = -4 and z 1-5 = -4
			// center it on the head pivot.
			survihead2.func_78793_a(-1.0F, 24.0F, 1.0F);
			survi_head.func_78792_a(survihead2);
			survihead2.field_78804_l.add(new ModelBox(survihead2, 96, 0, -3.0F, -32.0F, -5.0F, 8, 8, 8, 0.8F, false));
			survihead2.field_78804_l.add(new ModelBox(survihead2, 0, 16, -3.0F, -32.0F, -5.0F, 8, 8, 8, 1.25F, false));
			// The three smaller boxes stick out at z -8, in front of the head box; the last two
			// mirror each other at x -3.25 and 3.25.
			survihead2.field_78804_l.add(new ModelBox(survihead2, 120, 0, -1.0F, -26.45F, -8.0F, 4, 3, 2, 0.2F, false));
			survihead2.field_78804_l.add(new ModelBox(survihead2, 128, 12, -3.25F, -25.95F, -8.0F, 2, 2, 2, 0.0F, false));
			survihead2.field_78804_l.add(new ModelBox(survihead2, 128, 12, 3.25F, -25.95F, -8.0F, 2, 2, 2, 0.0F, false));
			survi_rightboot = new ModelRenderer(this);
			survi_rightboot.func_78793_a(-2.0F, 12.0F, 0.0F);
			survi_rightboot.field_78804_l.add(new ModelBox(survi_rightboot, 0, 8, -2.0F, 8.0F, -2.0F, 4, 4, 4, 1.25F, false));
			survi_leftboot = new ModelRenderer(this);
			survi_leftboot.func_78793_a(2.0F, 12.0F, 0.0F);
			survi_leftboot.field_78804_l.add(new ModelBox(survi_leftboot, 0, 8, -2.0F, 8.0F, -2.001F, 4, 4, 4, 1.25F, true));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part is drawn at the scale f5 passed in; survihead2 is not listed because
			// rendering survi_head also draws its child.
			survi_rightleg.func_78785_a(f5);
			survi_leftleg.func_78785_a(f5);
			survi_rightarm.func_78785_a(f5);
			survi_leftarm.func_78785_a(f5);
			survi_pchest.func_78785_a(f5);
			survi_chest.func_78785_a(f5);
			survi_head.func_78785_a(f5);
			survi_rightboot.func_78785_a(f5);
			survi_leftboot.func_78785_a(f5);
		}

		/**
		 * Writes x, y and z rotations onto the given renderer; angles are in radians, as in
		 * func_78087_a below.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	@Override
	public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5,
			Entity e) {
		super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// Arms swing by the cosine of f times 0.6662, scaled by f1. Adding PI to the right
			// arm's argument negates the cosine, so the arms move opposite each other: with f=0
			// and f1=1, the left arm gets 1.0 and the right -1.0.
			this.survi_leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Legs and boots use f unscaled, so they cycle faster than the arms, with the right
			// side positive and the left negative. Each boot gets the same angle as its leg, so
			// the two stay together.
			this.survi_rightboot.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.survi_leftboot.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.survi_leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.survi_rightarm.field_78795_f = MathHelper.func_76134_b((f * 0.6662F) + (float) Math.PI) * f1;
			this.survi_rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Dividing by 180/PI turns degree values into radians, e.g. 90 becomes about 1.571; f3
			// turns the head about y and f4 about x.
			this.survi_head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.survi_head.field_78795_f = f4 / (180F / (float) Math.PI);
		}
		
	}
}
