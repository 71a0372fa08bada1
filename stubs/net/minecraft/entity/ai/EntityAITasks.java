// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** An entity's tasks by priority (lower first). Each tick every task starts, runs or stops on its own conditions. */
public class EntityAITasks {
	public final List<EntityAITaskEntry> field_75782_a = new ArrayList<>();

	public void func_75776_a(int priority, EntityAIBase task) {
		field_75782_a.add(new EntityAITaskEntry(priority, task));
		field_75782_a.sort(Comparator.comparingInt(e -> e.field_75731_b));
	}

	public void func_75774_a() {
		for (EntityAITaskEntry entry : new ArrayList<>(field_75782_a)) {
			if (entry.field_188524_c) {
				if (!entry.field_75733_a.func_75253_b()) {
					entry.field_75733_a.func_75251_c();
					entry.field_188524_c = false;
					continue;
				}
			} else {
				if (!entry.field_75733_a.func_75250_a())
					continue;
				entry.field_188524_c = true;
				entry.field_75733_a.func_75249_e();
			}
			entry.field_75733_a.func_75246_d();
		}
	}

	public static class EntityAITaskEntry {
		public final EntityAIBase field_75733_a;
		public final int field_75731_b;
		public boolean field_188524_c;

		public EntityAITaskEntry(int priority, EntityAIBase task) {
			this.field_75731_b = priority;
			this.field_75733_a = task;
		}
	}
}
