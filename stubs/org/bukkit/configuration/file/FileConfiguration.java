// Stand-in for the Bukkit API; a real server provides this type.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Values under dotted paths, kept as nested sections; a value missing here is read from the defaults. */
public abstract class FileConfiguration {
    protected final Map<String, Object> root = new LinkedHashMap<>();
    private final FileConfigurationOptions options = new FileConfigurationOptions();
    protected FileConfiguration defaults;

    public abstract void save(File file) throws IOException;

    public FileConfigurationOptions options() {
        return options;
    }

    public void setDefaults(FileConfiguration defaults) {
        this.defaults = defaults;
    }

    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null && defaults != null ? defaults.get(path) : value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        Map<String, Object> section = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
        }
        // A null value is kept as a key holding null, unlike Bukkit, where setting null removes
        // the key.
        section.put(keys[keys.length - 1], value);
    }
}
