// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import java.util.stream.IntStream;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final Player f_35978_;
    public Inventory(Player player) { this.f_35978_ = player; }
    public int m_6643_() { return f_35974_.size(); }
    public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }
    public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }

    /** Puts the stack into the first empty slot; false when there is none. */
    public boolean m_36054_(ItemStack stack) {
        // Only empty slots are tried, unlike Minecraft, which first tops up matching stacks.
        OptionalInt slot = IntStream.range(0, f_35974_.size()).filter(i -> f_35974_.get(i).m_41619_()).findFirst();
        slot.ifPresent(i -> f_35974_.set(i, stack.m_41620_(stack.m_41613_())));
        return slot.isPresent();
    }
}
