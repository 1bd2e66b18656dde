/*
 * Storage and crafting state for the revitalizer: a three-slot item handler (input, output, fuel),
 * progress and fuel counters, and a four-value ContainerData passed to RevitalizerMenu. tick
 * drives everything. It takes new fuel once the last item has burnt out and moves progress every 8
 * ticks while a dead cell is in the input and the output has room. On reaching maxProgress it
 * turns one dead cell into one monster cell. The handler is offered as the item capability from
 * onLoad until invalidateCaps.
 */
package net.lanlevo.garouslide.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.lanlevo.garouslide.item.GarouSlideModItems;
import net.lanlevo.garouslide.screen.RevitalizerMenu;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RevitalizerBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * The FUEL slot accepts only the single item type tested here. Any item may go into INPUT or
     * OUTPUT, and hasRecipe decides whether the input is usable.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(3) {
        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            if (slot == FUEL) {
                return stack.m_150930_(Items.f_42003_); //only one item type allowed as fuel
            }
            //allow any item in INPUT and OUTPUT slots
            return true;
        }
    };

    private static final int INPUT = 0;
    private static final int OUTPUT = 1;
    private static final int FUEL = 2;

    /**
     * Stays empty until onLoad wraps the handler, so a capability query before then gets an empty
     * optional.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    protected final ContainerData data;
    private int progress = 0;
    /**
     * Progress steps per craft. At one step per 8 ticks, 78 steps take 624 ticks of unbroken
     * burning.
     */
    private int maxProgress = 78;

    private int fuelTime = 0;
    private int maxFuelTime = 0;

    /**
     * Counts ticks toward the next progress change. It is reset on each step and whenever there is
     * no recipe, and it is not saved.
     */
    private int craftTick;

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if(cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    public RevitalizerBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.REVITALIZER_BE.get(), pPos, pBlockState);
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int pIndex) {
                return switch (pIndex) {
                    case 0 -> RevitalizerBlockEntity.this.progress;
                    case 1 -> RevitalizerBlockEntity.this.maxProgress;
                    case 2 -> RevitalizerBlockEntity.this.fuelTime;
                    case 3 -> RevitalizerBlockEntity.this.maxFuelTime;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int pIndex, int pValue) {
                switch (pIndex) {
                    case 0 -> RevitalizerBlockEntity.this.progress = pValue;
                    case 1 -> RevitalizerBlockEntity.this.maxProgress = pValue;
                }
            }

            @Override
            public int m_6499_() {
                return 4;
            }
        };
    }

    public void drops() {
        // Copies each handler slot into a SimpleContainer of the same size, which is then passed
        // to Containers.m_19002_ with this entity's level and position.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for(int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        Containers.m_19002_(f_58857_, f_58858_, inventory);
    }


    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.garouslide.revitalizer");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        return new RevitalizerMenu(pContainerId, pPlayerInventory, this, this.data);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        // maxProgress and craftTick are not written, so after loading they take their field
        // values, 78 and 0.
        pTag.m_128365_("inventory", itemHandler.serializeNBT());
        pTag.m_128405_("revitalizer.progress", progress);
        pTag.m_128405_("revitalizer.fuelTime", fuelTime);
        pTag.m_128405_("revitalizer.maxFuelTime", maxFuelTime);
        super.m_183515_(pTag);
    }

    public boolean hasFuel() {
        return fuelTime > 0;
    }

    private void consumeFuel() {
        ItemStack fuelStack = itemHandler.getStackInSlot(FUEL);
        if (fuelStack.m_41619_()) return;
        if (!fuelStack.m_150930_(Items.f_42003_)) return; // only the accepted fuel item

        // Each fuel item sets both counters to 200, and m_41774_(1) is then called on the fuel
        // stack. About 25 progress steps fit in one burn, so a 78-step craft needs four fuel
        // items.
        int burnTime = 200;
        if (burnTime > 0) {
            fuelTime = burnTime;
            maxFuelTime = burnTime;
            fuelStack.m_41774_(1);
        }
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        itemHandler.deserializeNBT(pTag.m_128469_("inventory"));
        progress = pTag.m_128451_("revitalizer.progress");
        fuelTime = pTag.m_128451_("revitalizer.fuelTime");
        maxFuelTime = pTag.m_128451_("revitalizer.maxFuelTime");
    }

    // Every 8 ticks with a valid recipe, progress rises while fuel burns and decays without fuel
    public void tick(Level level, BlockPos pos, BlockState state) {
        // Recorded before any change, so the entity is marked changed only when burning starts or
        // stops.
        boolean wasBurning = fuelTime > 0;

        // New fuel is taken only once the previous item has fully burnt out, and only while there
        // is a recipe and the fuel slot is not empty.
        if(fuelTime == 0 && hasRecipe() && !itemHandler.getStackInSlot(FUEL).m_41619_()) {
            consumeFuel();
        }

        // Decrements every tick whether or not there is a recipe.
        if(fuelTime > 0) {
            fuelTime--;
        }

        if(hasRecipe()) {
            craftTick++;
            // Example: with fuel, progress goes from 0 to 1 after 8 ticks. Without fuel it drops
            // one step per 8 ticks down to a floor of 0, so it is not reset.
            if (craftTick >= 8) {
                craftTick = 0;
                if (fuelTime > 0) {
                    progress++;
                } else {
                    progress = Math.max(0, progress - 1);
                }
            }
            // On reaching maxProgress one craft happens and progress restarts at 0. craftTick is
            // left as it is.
            if (hasProgressFinished()) {
            craftItem();
            resetProgress();
            }
        } else {
            // Losing the recipe, for example through an emptied input or a full output, throws
            // away all progress at once.
            resetProgress();
            craftTick = 0;
        }

        boolean isBurning = fuelTime > 0;
        if(wasBurning != isBurning) {
            m_155232_(level, pos, state); //mark the block entity as changed
        }
    }
    private void resetProgress() {
        progress = 0;
    }

    private void craftItem() {
        ItemStack result = new ItemStack(GarouSlideModItems.MONSTER_CELL.get(), 1);
            // hasRecipe has already confirmed the output is empty or holds monster cells with room
            // for one more. The output is therefore rebuilt as a monster cell stack one larger,
            // and an empty output (count 0) becomes 1.
            itemHandler.extractItem(INPUT, 1, false);
            itemHandler.setStackInSlot(OUTPUT, new ItemStack(result.m_41720_(), itemHandler.getStackInSlot(OUTPUT).m_41613_() + result.m_41613_()));
    }

    private boolean hasProgressFinished() {
        return progress >= maxProgress;
    }

    private void increaseCraftingProgress() {
        progress++;

    }

    private boolean hasRecipe() {
        // The input must hold a DEAD_CELL and the output must accept one MONSTER_CELL. For
        // example, 63 in the output with m_41741_() of 64 passes (63 + 1 ≤ 64), while 64 fails and
        // progress is reset.
        boolean hasCraftingItem = itemHandler.getStackInSlot(INPUT).m_41720_() == GarouSlideModItems.DEAD_CELL.get();
        ItemStack result = new ItemStack(GarouSlideModItems.MONSTER_CELL.get());
        return hasCraftingItem && canInsertAmountIntoOutputSlot(result.m_41613_()) && canInsertItemIntoOutputSlot(result.m_41720_());
    }

    private boolean canInsertItemIntoOutputSlot(Item item) {
        return itemHandler.getStackInSlot(OUTPUT).m_41619_() || itemHandler.getStackInSlot(OUTPUT).m_150930_(item);
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        return itemHandler.getStackInSlot(OUTPUT).m_41613_() + count <= itemHandler.getStackInSlot(OUTPUT).m_41741_();
    }

    public NonNullList<ItemStack> getInventory() {
        NonNullList<ItemStack> inventory = NonNullList.m_122780_(itemHandler.getSlots(), ItemStack.f_41583_);
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.set(i, itemHandler.getStackInSlot(i));
        }
        return inventory;
    }
}
