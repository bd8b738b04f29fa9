// Stand-in for Minecraft's Level: keeps blocks, block entities and entities, ticks, records sounds and explosions.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class Level {
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Vec3> explosions = new ArrayList<>();
    private final boolean isClientSide;
    private final HolderLookup.Provider registries = new HolderLookup.Provider() {};
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<BlockPos, Runnable> tickers = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public boolean isClientSide() { return isClientSide; }
    public HolderLookup.Provider registryAccess() { return registries; }
    public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        removeBlock(pos, false);
        blocks.put(pos, state);
        if (state.getBlock() instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
            BlockEntityTicker ticker = entityBlock.getTicker(this, state, (BlockEntityType) blockEntity.getType());
            if (ticker != null)
                tickers.put(pos, () -> ticker.tick(this, pos, state, blockEntity));
        }
        return true;
    }
    /**
     * Ignores isMoving and just forgets the position, where Minecraft puts air or the fluid there.
     */
    public boolean removeBlock(BlockPos pos, boolean isMoving) { blockEntities.remove(pos); tickers.remove(pos); return blocks.remove(pos) != null; }
    /**
     * Ticks run only when this is called, not on each game tick as in Minecraft.
     */
    public void tickBlockEntities() { List.copyOf(tickers.values()).forEach(Runnable::run); }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> area.contains(entity.position())).toList();
    }
    /**
     * Records the sound only; player, position, volume and pitch go unused.
     */
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    /**
     * Records only the center, and nothing is destroyed or damaged, unlike Minecraft.
     */
    public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) { explosions.add(new Vec3(x, y, z)); }
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public enum ExplosionInteraction { BLOCK }
}
