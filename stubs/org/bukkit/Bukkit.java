// Stand-in for the Bukkit API; a real server provides this type.
package org.bukkit;

import org.bukkit.block.data.BlockData;

public final class Bukkit {
    private static Server server;

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    /** Reads a block as written in the game, e.g. stone or minecraft:oak_stairs[facing=east]. */
    public static BlockData createBlockData(String text) {
        String name = text.replaceFirst("^minecraft:", "");
        int states = name.indexOf('[');
        Material material = Material.valueOf((states < 0 ? name : name.substring(0, states)).toUpperCase());
        return new BlockData(material, states < 0 ? "" : name.substring(states));
    }
}
