/*
 * Draws cases and lids through the mod's renderers into a MultiBufferSource whose drawn list
 * records each draw, what was drawn and its pose. Placed cases go through the block entity render
 * dispatcher, and items through the special model renderers found by id, so registration is tested
 * along with drawing. Tiles here are built at the origin and never placed in a world.
 */
package talnetro.displaycase.client;

import static org.junit.jupiter.api.Assertions.*;

import talnetro.displaycase.Constants;
import talnetro.displaycase.common.blocks.ModBlocks;
import talnetro.displaycase.common.items.ModItems;
import talnetro.displaycase.common.tile.DisplayCaseTileEntity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.special.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;

class DisplayCaseRenderersTest
{

    /**
     * A lid with no colour is drawn as this plain glass.
     */
    private static final BlockState GLASS = Blocks.GLASS.defaultBlockState();

    @BeforeAll
    static void load()
    {
        Main.load();
    }

    private static BlockState stainedGlass(String colour)
    {
        return BuiltInRegistries.BLOCK.getValue(ResourceLocation.withDefaultNamespace(colour + "_stained_glass")).defaultBlockState();
    }

    private static DisplayCaseTileEntity caseHolding(ItemStack item)
    {
        DisplayCaseTileEntity tile = new DisplayCaseTileEntity(BlockPos.ZERO, ModBlocks.DISPLAY_CASE.defaultBlockState());
        // The client level is set so the renderer has a level to pass on; setItem's result is not
        // checked.
        tile.setLevel(Minecraft.getInstance().level);
        tile.setItem(item);
        return tile;
    }

    private static List<MultiBufferSource.Drawn> drawnByCase(DisplayCaseTileEntity tile)
    {
        MultiBufferSource buffer = new MultiBufferSource();
        // Partial tick, light and overlay are all zero, and the camera sits at the origin.
        Minecraft.getInstance().getBlockEntityRenderDispatcher().getRenderer(tile).render(tile, 0, new PoseStack(), buffer, 0, 0, Vec3.ZERO);
        return buffer.drawn;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> drawnByItem(String model, ItemStack stack)
    {
        // Decodes the renderer type registered under the mod's id and bakes it with a null
        // context; the cast fixes its argument to ItemStack.
        var renderer = (SpecialModelRenderer<ItemStack>) SpecialModelRenderers.ID_MAPPER.get(Constants.of(model)).decode().bake(null);
        MultiBufferSource buffer = new MultiBufferSource();
        renderer.render(renderer.extractArgument(stack), ItemDisplayContext.FIXED, new PoseStack(), buffer, 0, 0, false);
        return buffer.drawn.stream().map(MultiBufferSource.Drawn::what).toList();
    }

    @Test
    void placedCaseDrawsItsItemTurnedByRotAndItsLidInItsColour()
    {
        DisplayCaseTileEntity tile = caseHolding(new ItemStack(Items.DIAMOND));
        tile.setColor(DyeColor.RED);
        List<MultiBufferSource.Drawn> drawn = drawnByCase(tile);
        // A new tile already carries a lid, so the item is drawn first and the red lid second.
        assertTrue(((ItemStack) drawn.get(0).what()).is(Items.DIAMOND));
        assertEquals(stainedGlass("red"), drawn.get(1).what());
        tile.rotTick();
        // One rotTick must change the item's pose, since the renderer turns it by rot degrees.
        assertNotEquals(drawn.get(0).pose(), drawnByCase(tile).get(0).pose());

        tile.setLidItem(null);
        // Without a lid, only the item is drawn.
        assertEquals(1, drawnByCase(tile).size());
    }

    @Test
    void sampleCrafterHeadCyclesTheColourWithRot()
    {
        ItemStack head = new ItemStack(Items.PLAYER_HEAD);
        head.set(DataComponents.ITEM_NAME, Component.literal("SampleCrafter"));
        DisplayCaseTileEntity tile = caseHolding(head);
        // Twelve rot ticks with a head named SampleCrafter must leave the lid magenta, though no
        // colour was set.
        for (int tick = 0; tick < 12; tick++)
            tile.rotTick();
        assertEquals(stainedGlass("magenta"), drawnByCase(tile).get(1).what());
    }

    @Test
    void caseItemDrawsAsThePlacedCase()
    {
        // A fresh case item draws only a plain lid.
        assertEquals(List.of(GLASS), drawnByItem("display_case", new ItemStack(ModItems.DISPLAY_CASE)));

        DisplayCaseTileEntity tile = caseHolding(new ItemStack(Items.DIAMOND));
        tile.setLidItem(null);
        ItemStack stack = new ItemStack(ModItems.DISPLAY_CASE);
        // A lidless tile holding a diamond, saved to the item, makes it draw just the diamond.
        tile.saveToItem(stack, tile.getLevel().registryAccess());
        List<Object> drawn = drawnByItem("display_case", stack);
        assertEquals(1, drawn.size());
        assertTrue(((ItemStack) drawn.get(0)).is(Items.DIAMOND));
    }

    @Test
    void lidItemDrawsInItsColour()
    {
        ItemStack lid = new ItemStack(ModItems.DISPLAY_CASE_LID);
        assertEquals(List.of(GLASS), drawnByItem("display_case_lid", lid));
        // BASE_COLOR on the lid item picks the stained glass, as the tile's colour does for a
        // placed lid.
        lid.set(DataComponents.BASE_COLOR, DyeColor.BLUE);
        assertEquals(List.of(stainedGlass("blue")), drawnByItem("display_case_lid", lid));
    }
}
