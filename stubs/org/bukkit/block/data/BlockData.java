// Stand-in for the Bukkit API; a real server provides this type.
package org.bukkit.block.data;

import org.bukkit.Material;

public class BlockData {
    private final Material material;
    private final String states;

    public BlockData(Material material, String states) {
        this.material = material;
        this.states = states;
    }

    public Material getMaterial() {
        return material;
    }

    /** The block's id with its states, e.g. minecraft:oak_stairs[facing=east]. */
    public String getAsString() {
        return "minecraft:" + material.name().toLowerCase() + states;
    }
}
