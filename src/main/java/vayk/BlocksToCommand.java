/*
 * Plugin entry point: on enable it creates the data folder if absent, registers the btc executor
 * and tab completer, and writes default configuration; on disable it reloads and saves the
 * configuration.
 */
package vayk;

import commands.btc;
import commands.btcCompleter;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class BlocksToCommand extends JavaPlugin {

    @Override
    public void onEnable() {
        String message = ChatColor.translateAlternateColorCodes('&',"&f[&6&lBlocksToCommand&r&f] &8Activated correctly");
        System.out.println(message);
        if(!getDataFolder().exists()) {
            try {
                // mkdir reports failure by returning false rather than throwing.
                getDataFolder().mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //Registration of commands & completers
        getCommand("btc").setExecutor(new btc());
        getCommand("btc").setTabCompleter(new btcCompleter());
        //Configuration file
        getConfig().options().copyDefaults(true);
        // Writes the bundled config only when no file exists yet, so edited settings survive
        // restarts.
        saveDefaultConfig();

    }
    @Override
    public void onDisable() {
        reloadConfig();
        getConfig().options().copyDefaults(true);
        saveConfig();
        String message = ChatColor.translateAlternateColorCodes('&',"&f[&6&lBlocksToCommand&r&f] &8Deactivated correctly");
        System.out.println(message);
    }
}
