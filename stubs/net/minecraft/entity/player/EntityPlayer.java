// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/** A player. Its position and movement input come from its client, so its own tick does not move it. */
public abstract class EntityPlayer extends EntityLivingBase {
	private final String name;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	public String func_70005_c_() {
		return name;
	}

	public ITextComponent func_145748_c_() {
		return new TextComponentString(name);
	}

	/** Right-clicks the entity with the given hand. */
	public boolean func_190775_a(Entity entity, EnumHand hand) {
		return entity.func_184230_a(this, hand);
	}

	@Override
	public void func_70636_d() {
	}
}
