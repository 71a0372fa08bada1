/*
 * Registers a villager-based entity under numeric ID 93 and, on the client only, a biped renderer
 * that picks one of six textures from a synced integer. EntityCustom rolls that integer from 0 to
 * 5 when its data is defined and rolls it again in func_180482_a. It saves the integer under the
 * "Variation" key and reads it back from there. Its damage filter refuses arrows, players, potions
 * and four fixed DamageSource constants, and its attributes are set to 0 except one, which is
 * 9999.
 */
package wellaza.entity;

import wellaza.ElementsApocalypseCraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class EntityTestTrader extends ElementsApocalypseCraft.ModElement {
	/**
	 * Used with the "wellaza:trader" key; shares the mod's numeric ID space with the other entity
	 * entries.
	 */
	public static final int ENTITYID = 93;
	public static final int ENTITYID_RANGED = 94;

	public EntityTestTrader(ElementsApocalypseCraft instance) {

		super(instance, 1102);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("wellaza", "trader"), ENTITYID).name("trader")
				.tracker(64, 3, true).build());
	}

	/**
	 * Copies the biome registry's contents, in iteration order, into an array; an empty registry
	 * yields an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> list = new ArrayList<Biome>();
		while (itr.hasNext())
			list.add(itr.next());
		return list.toArray(new Biome[list.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {

		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					// The cast holds only because this renderer is registered solely for
					// EntityCustom.
					EntityTestTrader.EntityCustom trader = (EntityTestTrader.EntityCustom)entity;
					// The texture name comes from the synced variation, so a value of 3 loads
					// "wellaza:textures/trader_3.png". Any value outside 0 to 5 would name a
					// texture with no matching roll.
					return new ResourceLocation("wellaza:textures/trader_" + trader.getVariation() + ".png");
				}
			};
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				// Replaces the layer's two armor models with bipeds inflated by 0.5 and 1.0.
				protected void func_177177_a() {
					this.field_177189_c = new ModelBiped(0.5f);
					this.field_177186_d = new ModelBiped(1.0f);
				}
			});
			return customRender;
		});
	}
	public static class EntityCustom extends EntityVillager {
		/**
		 * Registered against EntityCustom with an integer serializer; the value is kept in the
		 * data manager, so the renderer on the client reads the same number the server set.
		 */
		private static final DataParameter<Integer> VARIATION =
				EntityDataManager.func_187226_a(EntityTestTrader.EntityCustom.class,
						DataSerializers.field_187192_b);

		private static final String variation = "Variation";

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_110163_bv();
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Added after the superclass tasks, at priorities 1 and 2.
			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAISwimming(this));
		}

		@Override
		protected void func_70088_a() {
			// VARIATION must be registered after the superclass has defined its own entries. The
			// value is registered and then set to the same roll, so it starts between 0 and 5.
			super.func_70088_a();
			int newVariation = (new Random()).nextInt(6);
			this.field_70180_af.func_187214_a(VARIATION, Integer.valueOf(newVariation));
			this.field_70180_af.func_187227_b(VARIATION, Integer.valueOf(newVariation));
		}

		public int getVariation() {
			return this.field_70180_af.func_187225_a(VARIATION).intValue();
		}

		/**
		 * VARIATION is saved under "Variation" and read back, so a reloaded trader keeps its skin.
		 */
		public NBTTagCompound func_189511_e(NBTTagCompound compound) {
			// The superclass writes its data first, then the variation is added to the same
			// compound.
			super.func_189511_e(compound);
			compound.func_74768_a(variation, getVariation());
			return compound;
		}

		public void func_70020_e(NBTTagCompound compound) {
			super.func_70020_e(compound);
			// Overwrites whatever variation was rolled when data was defined, so a loaded trader
			// shows its saved texture.
			this.field_70180_af.func_187227_b(VARIATION, Integer.valueOf(compound.func_74762_e(variation)));
		}
		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			return null;
		}

		public net.minecraft.util.SoundEvent func_184639_G() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		public net.minecraft.util.SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}
		
		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);
			// A new roll from 0 to 5 replaces the one from func_70088_a, after the superclass has
			// done its own setup.
			int newVariation = (new Random()).nextInt(6);
			this.field_70180_af.func_187227_b(VARIATION, Integer.valueOf(newVariation));

			return retval;
		}
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false when func_76364_f() is an EntityArrow, EntityPlayer or EntityPotion,
			// or when the source is one of the four constants below; only other sources reach the
			// superclass.
			if (source.func_76364_f() instanceof EntityArrow) {
				return false;
			}
			if (source.func_76364_f() instanceof EntityPlayer) {
				return false;
			}
			if (source.func_76364_f() instanceof EntityPotion) {
				return false;
			}
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the superclass registered it. Here the value is 9999
			// for field_111267_a and 0 for the other three.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(9999);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}
	}

}
