// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

/**
 * The plugin manager comes from one fixed static instance here, unlike Bukkit, which asks the
 * running server for it.
 */
public final class Bukkit {
    public static PluginManager getPluginManager() { return standin.Server.MANAGER; }
}
