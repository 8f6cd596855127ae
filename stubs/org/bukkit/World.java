// Stand-in for the Bukkit API; a real server provides this type.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;

/** A world of air but for the blocks placed in it. */
public class World {
    private final Map<List<Integer>, BlockData> blocks = new HashMap<>();

    public Block getBlockAt(int x, int y, int z) {
        return new Block(blocks, List.of(x, y, z));
    }
}
