/*
 * A block backed by RevitalizerBlockEntity. Using it while m_5776_ is false opens the entity's
 * menu through NetworkHooks. Replacing it with a different block first calls the entity's drops
 * method on the stored items. The ticker forwards ticks to RevitalizerBlockEntity.tick only when
 * m_5776_ is false. Both shape methods return the same SHAPE box.
 */
package net.lanlevo.garouslide.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;
import net.lanlevo.garouslide.block.entity.ModBlockEntities;
import net.lanlevo.garouslide.block.entity.RevitalizerBlockEntity;

import org.jetbrains.annotations.Nullable;

public class RevitalizerBlock extends BaseEntityBlock {

    /**
     * The box runs 0 to 16 on x and z but only 0 to 15 on y, so the block is one unit shorter than
     * a full cube.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 15.0, 16.0);

    public RevitalizerBlock(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean m_7923_(BlockState state) {
        return true;
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos,
                              CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // Overrides BaseEntityBlock's default so the block is drawn from its model.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new RevitalizerBlockEntity(pPos, pState);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer,
                                 InteractionHand pHand, BlockHitResult pHit) {
        // The entity lookup and screen opening run only when m_5776_ is false, and the cast to
        // ServerPlayer depends on that. If the entity at pPos is not a RevitalizerBlockEntity, an
        // IllegalStateException is thrown and the click is not silently ignored.
        if(!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof RevitalizerBlockEntity) {
                NetworkHooks.openScreen((ServerPlayer) pPlayer, (RevitalizerBlockEntity) entity, pPos);
            } else {
                throw new IllegalStateException("missing container provider");
            }
        }

        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Contents are dropped only when the block itself changes, not when only the state of the
        // same block changes. The lookup runs before the super call.
        if(pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if(blockEntity instanceof RevitalizerBlockEntity) {
                ((RevitalizerBlockEntity) blockEntity).drops();
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // No ticker is returned when m_5776_ is true, so crafting runs on one side only. m_152132_
        // receives the registered REVITALIZER_BE type to match against pBlockEntityType.
        if(pLevel.m_5776_()) {
            return null;
        }
        return m_152132_(pBlockEntityType, ModBlockEntities.REVITALIZER_BE.get(),
                (pLevel1, pPos, pState1, pBlockEntity) -> pBlockEntity.tick(pLevel1, pPos, pState1));
    }
}
