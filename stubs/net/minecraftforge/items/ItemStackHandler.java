// Stand-in for Forge's ItemStackHandler.
package net.minecraftforge.items;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected NonNullList<ItemStack> stacks;
    public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }
    public int getSlots() { return stacks.size(); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }
    public int getSlotLimit(int slot) { return 64; }
    public boolean isItemValid(int slot, ItemStack stack) { return true; }

    /**
     * Unlike Forge, this stub has no slot check, no empty result for amount zero and no
     * onContentsChanged call.
     */
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        ItemStack taken = existing.m_41777_();
        taken.m_41764_(Math.min(amount, existing.m_41613_()));
        if (!simulate) {
            existing.m_41774_(taken.m_41613_());
        }
        return taken;
    }

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        // This stub stores copied stacks as a raw list; Forge writes one tag per non-empty stack
        // with its slot index, plus a Size entry.
        tag.put("Items", stacks.stream().map(ItemStack::m_41777_).toList());
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        stacks = NonNullList.m_122779_();
        ((List<ItemStack>) tag.get("Items")).forEach(stack -> stacks.add(stack.m_41777_()));
    }
}
