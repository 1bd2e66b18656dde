/*
 * Container menu for the revitalizer block: 36 player slots, then three slots backed by the block
 * entity's item handler, plus four synced integers that the screen reads. Data index 0 is used as
 * progress and 1 as its maximum; 2 is burn time and 3 its maximum. The burn-bar getters split the
 * 65-pixel burn scale at 13 and 48 into low, middle and high stretches. For each drawn piece they
 * report how many pixels are spent, and the screen subtracts that from the piece's full length.
 */
package net.lanlevo.garouslide.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;
import net.lanlevo.garouslide.block.GarouSlideModBlocks;
import net.lanlevo.garouslide.block.entity.RevitalizerBlockEntity;

public class RevitalizerMenu extends AbstractContainerMenu {

    private static final int HOTBAR_SLOT_COUNT = 9;
    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    private static final int PLAYER_INVENTORY_SLOT_COUNT =
            PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;
    private static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;
    private static final int VANILLA_FIRST_SLOT_INDEX = 0;
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT;

    public final RevitalizerBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    private static final int TE_INVENTORY_SLOT_COUNT = 3;

    public RevitalizerMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // Client-side constructor: it reads the block position from the buffer, looks up the block
        // entity in the player's level, and starts with four zeroed data values that the server
        // sync overwrites.
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()),new SimpleContainerData(4));
    }

    public RevitalizerMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.REVITALIZER_MENU.get(), pContainerId);
        m_38869_(inv, 4);
        // The cast throws if the block entity at that position is not a revitalizer.
        blockEntity = (RevitalizerBlockEntity) entity;
        this.level = inv.f_35978_.m_9236_();
        this.data = data;

        // Call order fixes the menu indices: main inventory rows get 0 to 26, the hotbar 27 to 35,
        // and the handler slots 36, 37 and 38 in the order they are added.
        addPlayerInventory(inv);
        addPlayerHotbar(inv);

        this.blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            this.m_38897_(new SlotItemHandler(handler, 0, 52, 35));
            this.m_38897_(new SlotItemHandler(handler, 1, 116, 35));
            this.m_38897_(new SlotItemHandler(handler, 2, 22, 35));
        });

        // Registers the four data values so they are kept in step between server and client.
        m_38884_(data);
    }

    // Slots 0-35 belong to the player; 36-38 are the block's input, output and fuel slots
    @Override
    public ItemStack m_7648_(Player player, int index) {
        // Returns an empty stack when nothing moved; otherwise it returns a copy of the stack as
        // it was before the move.
        Slot sourceSlot = f_38839_.get(index);
        if (sourceSlot == null || !sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack sourceStack = sourceSlot.m_7993_();
        ItemStack copy = sourceStack.m_41777_();

        if (index < VANILLA_SLOT_COUNT) {

            // Anything with a positive fuel burn time goes to slot 38 only. For example,
            // shift-clicking coal tries slot 38 and nothing else, and other items try slot 36
            // only.
            if (ForgeHooks.getBurnTime(sourceStack, RecipeType.f_44108_) > 0) {
                if (!this.m_38903_(sourceStack, 38, 39, false)) {
                    return ItemStack.f_41583_;
                }
            } else {
                // End indices are exclusive, so 36 to 37 covers just slot 36.
                if (!this.m_38903_(sourceStack, TE_INVENTORY_FIRST_SLOT_INDEX, 37, false)) {
                    return ItemStack.f_41583_;
                }
            }
        } else if (index == 37) {
            if (!this.m_38903_(sourceStack, 0, VANILLA_SLOT_COUNT, true)) {
                return ItemStack.f_41583_;
            }
        } else if (index >= VANILLA_SLOT_COUNT && index < VANILLA_SLOT_COUNT + TE_INVENTORY_SLOT_COUNT) {
            if (!this.m_38903_(sourceStack, 0, VANILLA_SLOT_COUNT, false)) {
                return ItemStack.f_41583_;
            }
        } else {
            return ItemStack.f_41583_;
        }

        // An emptied source slot is reset to the empty stack; otherwise it is only marked changed.
        if (sourceStack.m_41613_() == 0) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }

        sourceSlot.m_142406_(player, sourceStack);

        return copy;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // Valid only while the revitalizer block still stands at the block entity's position and
        // the player is within reach of it.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                pPlayer, GarouSlideModBlocks.REVITALIZER.get());
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < PLAYER_INVENTORY_ROW_COUNT; ++i) {
            for (int l = 0; l < PLAYER_INVENTORY_COLUMN_COUNT; ++l) {
                // The container index skips the nine hotbar entries; slots sit on an 18-pixel grid
                // starting at (8, 84).
                this.m_38897_(new Slot(playerInventory, l + i * PLAYER_INVENTORY_COLUMN_COUNT + HOTBAR_SLOT_COUNT, 8 + l * 18, 84 + i * 18));
            }
        }
    }
    public boolean isCrafting() {
        return data.m_6413_(0) > 0;
    }
    public int burnTime() { return data.m_6413_(2); }
    public int getBurnProgress() {
        int burnTime = this.data.m_6413_(2);
        int maxBurnTime = this.data.m_6413_(3);
        int barSize = 65;
        // Burn time scaled to 65 pixels with integer division; for example, 100 of 200 gives 32. A
        // zero in either value yields 0.
        return maxBurnTime != 0 && burnTime != 0 ? burnTime * barSize / maxBurnTime : 0;
    }
    /**
     * Middle stretch, from 13/65 to 48/65 of the maximum: burn time is clamped into it and mapped
     * linearly from 0 at the top to 35 at the bottom. With a maximum of 650 the stretch is 130 to
     * 480, and a burn time of 305 gives 35 − 175 × 35 / 350 = 17.5, rounded to 18.
     */
    public int getBurnProgressMid() {
        int burnTime = this.data.m_6413_(2);
        int maxBurnTime = this.data.m_6413_(3);

        if(burnTime <= 0 || maxBurnTime <= 0) {
            return 35;
        }
        double start = maxBurnTime * 13.0 / 65.0;
        double end   = maxBurnTime * 48.0 / 65.0;
        double k = Math.max(start, Math.min(burnTime, end));
        double val = 35 - (k - start) * 35 / (end - start);
        int scaled = (int) Math.round(val);
        scaled = Math.max(0, Math.min(35, scaled));
        // A result of 33 becomes 34, so the drawn width (34 minus this value) goes from 2 straight
        // to 0 and is never 1.
        if(scaled == 33){
            scaled = 34;
        }
        return scaled;
    }
    /**
     * Same middle stretch scaled to 27. The 305-of-650 case gives 27 × 175 / 350 = 13.5, rounded
     * to 14.
     */
    public int getBurnProgressMidAlt() {
        int burnTime = this.data.m_6413_(2);
        int maxBurnTime = this.data.m_6413_(3);

        if(burnTime <= 0 || maxBurnTime <= 0) {
            return 27;
        }
        double start = maxBurnTime * 13.0 / 65.0;
        double end   = maxBurnTime * 48.0 / 65.0;
        double k = Math.max(start, Math.min(burnTime, end));
        double val = 27 * (end - k) / (end - start);
        int scaled = (int) Math.round(val);
        scaled = Math.max(0, Math.min(27, scaled));
        // 25 becomes 26, so the inner width (26 minus this value) is never 1.
        if(scaled == 25){
            scaled = 26;
        }
        return scaled;
    }
    /**
     * Low stretch, from 0 to 13/65 of the maximum, scaled to 8; the value rises toward 8 as burn
     * time falls to 0.
     */
    public int getBurnProgressLowAlt() {
        int burnTime = this.data.m_6413_(2);
        int maxBurnTime = this.data.m_6413_(3);

        if(burnTime <= 0 || maxBurnTime <= 0) {
            return 8;
        }
        double start = 0;
        double end   = maxBurnTime * 13.0 / 65.0;
        double k = Math.max(start, Math.min(burnTime, end));
        double val = 8 * (end - k) / (end - start);
        int scaled = (int) Math.round(val);
        scaled = Math.max(0, Math.min(8, scaled));
        return scaled;
    }
    /**
     * High stretch, from 48/65 of the maximum up to the maximum, scaled to 14 and floored rather
     * than rounded.
     */
    public int getBurnProgressHighAlt() {
        int burnTime = this.data.m_6413_(2);
        int maxBurnTime = this.data.m_6413_(3);

        if(burnTime <= 0 || maxBurnTime <= 0) {
            return 14;
        }
        double start = maxBurnTime * 48.0 / 65.0;
        double end   = maxBurnTime;
        double k = Math.max(start, Math.min(burnTime, end));
        double val = 14 * (end - k) / (end - start);
        int scaled = (int) Math.floor(val);
        scaled = Math.max(0, Math.min(14, scaled));
        // 13 becomes 14, so the drawn height (14 minus this value) is never 1.
        if(scaled == 13){
            scaled = 14;
        }
        return scaled;
    }
    /**
     * Low stretch scaled to 12. With a maximum of 650 the stretch ends at 130, and a burn time of
     * 65 gives 12 × 65 / 130 = 6.
     */
    public int getBurnProgressLow() {
        int burnTime = this.data.m_6413_(2);
        int maxBurnTime = this.data.m_6413_(3);

        if(burnTime <= 0 || maxBurnTime <= 0) {
            return 12;
        }
        double start = 0;
        double end   = maxBurnTime * 13.0 / 65.0;
        double k = Math.max(start, Math.min(burnTime, end));
        double val = 12 * (end - k) / (end - start);
        int scaled = (int) Math.round(val);
        scaled = Math.max(0, Math.min(12, scaled));
        return scaled;
    }
    /**
     * High stretch scaled to 18 and floored: 0 at the maximum and 18 at its start. With a maximum
     * of 650 the stretch is 480 to 650, and a burn time of 565 gives 18 × 85 / 170 = 9.
     */
    public int getBurnProgressHigh() {
        int burnTime = this.data.m_6413_(2);
        int maxBurnTime = this.data.m_6413_(3);

        if(burnTime <= 0 || maxBurnTime <= 0) {
            return 18;
        }
        double start = maxBurnTime * 48.0 / 65.0;
        double end   = maxBurnTime;
        double k = Math.max(start, Math.min(burnTime, end));
        double val = 18 * (end - k) / (end - start);
        int scaled = (int) Math.floor(val);
        scaled = Math.max(0, Math.min(18, scaled));
        // 17 becomes 18, so the drawn height (18 minus this value) is never 1.
        if(scaled == 17){
            scaled = 18;
        }
        return scaled;
    }

    public int getScaledProgress() {
        int progress = this.data.m_6413_(0);
        int maxProgress = this.data.m_6413_(1);  // Max Progress
        int progressArrowSize = 26; // This is the width in pixels of your arrow

        // Arrow width in pixels, from 0 to 26; for example, 50 of 100 gives 13.
        return maxProgress != 0 && progress != 0 ? progress * progressArrowSize / maxProgress : 0;
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < HOTBAR_SLOT_COUNT; ++i) {
            // The hotbar row sits at y 142, below the main inventory.
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
