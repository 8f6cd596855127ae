// Stand-in for the Bukkit API; a real server provides this type.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private static final Map<Class<?>, JavaPlugin> loaded = new HashMap<>();
    private File dataFolder;
    private Map<String, PluginCommand> commands;
    private FileConfiguration config;

    /** Called by the server that loads the plug-in, before onEnable. */
    public void init(File dataFolder, Map<String, PluginCommand> commands) {
        this.dataFolder = dataFolder;
        this.commands = commands;
        loaded.put(getClass(), this);
    }

    /**
     * Gives null for a class not yet passed to init, unlike Bukkit, which throws.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(loaded.get(type));
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public File getDataFolder() {
        return dataFolder;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    @Override
    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    @Override
    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(configFile());
        try (InputStream bundled = bundledConfig()) {
            config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(bundled, StandardCharsets.UTF_8)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveDefaultConfig() {
        if (!configFile().exists()) {
            try (InputStream bundled = bundledConfig()) {
                dataFolder.mkdirs();
                Files.copy(bundled, configFile().toPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void saveConfig() {
        try {
            getConfig().save(configFile());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File configFile() {
        return new File(dataFolder, "config.yml");
    }

    private InputStream bundledConfig() {
        return getClass().getResourceAsStream("/config.yml");
    }
}
