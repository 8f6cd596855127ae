// Stand-in for the Bukkit API; a real server provides this type.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    /** Reads the file; where there is none, or it can't be read, the configuration is empty. */
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            return loadConfiguration(reader);
        } catch (IOException e) {
            return new YamlConfiguration();
        }
    }

    @SuppressWarnings("unchecked")
    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration configuration = new YamlConfiguration();
        Object data = new Yaml().load(reader);
        if (data instanceof Map) {
            configuration.root.putAll((Map<String, Object>) data);
        }
        return configuration;
    }

    /** Writes the values; with copyDefaults on, the defaults' keys missing here are written too. */
    @Override
    public void save(File file) throws IOException {
        // Merges only top-level keys; Bukkit also fills in missing nested ones.
        Map<String, Object> values = new LinkedHashMap<>(root);
        if (options().copyDefaults() && defaults != null) {
            defaults.root.forEach(values::putIfAbsent);
        }
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer writer = Files.newBufferedWriter(file.toPath())) {
            new Yaml(options).dump(values, writer);
        }
    }
}
