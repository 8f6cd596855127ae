// Stand-in for the Bukkit API; a real server provides this type.
package org.bukkit.block;

import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public class Block {
    private static final BlockData AIR = new BlockData(Material.AIR, "");
    private final Map<List<Integer>, BlockData> blocks;
    private final List<Integer> position;

    public Block(Map<List<Integer>, BlockData> blocks, List<Integer> position) {
        this.blocks = blocks;
        this.position = position;
    }

    public Material getType() {
        return getBlockData().getMaterial();
    }

    public BlockData getBlockData() {
        return blocks.getOrDefault(position, AIR);
    }

    /**
     * Stores the data with no physics update, unlike Bukkit, which applies physics by default.
     */
    public void setBlockData(BlockData data) {
        blocks.put(position, data);
    }
}
