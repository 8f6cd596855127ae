// Stand-in for the Bukkit API; a real server provides this type.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();
}
