// Stand-in for Minecraft.
package net.minecraft.world.item;

public class PlayerHeadItem extends Item {
    public PlayerHeadItem(Properties properties) { super(properties); }
}
