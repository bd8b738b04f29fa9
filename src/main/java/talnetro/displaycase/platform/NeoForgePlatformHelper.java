/*
 * IPlatformHelper for NeoForge, found by Services through the service loader; it builds block
 * entity types with the vanilla constructor.
 */
package talnetro.displaycase.platform;

import talnetro.displaycase.platform.services.IPlatformHelper;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class NeoForgePlatformHelper implements IPlatformHelper
{

    @Override
    public String getPlatformName()
    {
        return "NeoForge";
    }

    @Override
    public <T extends BlockEntity> BlockEntityType<T> createBlockEntityType(BiFunction<BlockPos, BlockState, T> blockEntityFactory, Block... validBlocks)
    {
        // The method reference adapts the BiFunction to the factory type that BlockEntityType's
        // constructor takes.
        return new BlockEntityType<>(blockEntityFactory::apply, validBlocks);
    }
}
