// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private final Object root;
    public FileConfiguration(Object root) { this.root = root; }

    /** A dotted path; a missing value is false. */
    public boolean getBoolean(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return Boolean.TRUE.equals(value);
    }
}
