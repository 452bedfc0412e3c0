// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private final Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    private final File config = new File("plugins/" + description.get("name"), "config.yml");
    private final Map<String, PluginCommand> commands = new HashMap<>();

    {
        ((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, properties) -> commands.put(name, new PluginCommand(name, properties.getOrDefault("usage", "/" + name).toString())));
    }

    public void onEnable() {}
    public void onDisable() {}

    public void saveDefaultConfig() {
        try {
            config.getParentFile().mkdirs();
            if (!config.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        // Rereads the file on each call and throws if it is missing; Bukkit loads once, caches,
        // and falls back to defaults.
        try (InputStream in = new FileInputStream(config)) {
            return new FileConfiguration(new Yaml().load(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public PluginCommand getCommand(String name) { return commands.get(name); }
}
