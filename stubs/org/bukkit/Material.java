// Stand-in for the Bukkit API; a real server provides this type.
package org.bukkit;

/** The blocks that the stand-in world holds. */
public enum Material {
    /**
     * Only four, unlike Bukkit's full list.
     */
    AIR, STONE, OAK_PLANKS, OAK_STAIRS
}
