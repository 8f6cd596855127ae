// Stand-in for the Bukkit API; a real server provides this type.
package org.bukkit.plugin;

public interface PluginManager {
    Plugin getPlugin(String name);
}
