package me.donut.bukkitcolors;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point; main gives the listeners access to the plugin's config.
 */
public class BukkitColors extends JavaPlugin {

    //Instance of the Main Class
    public static BukkitColors main;

    /**
     * main is set and the config saved first because every listener reads config.usePermissions
     * through main.
     */
    @Override
    public void onEnable() {

        //Register the Main Class
        main = this;

        //Save the default Config-File
        saveDefaultConfig();

        //Register the Events
        Bukkit.getPluginManager().registerEvents(new ChatColor(), this);
        Bukkit.getPluginManager().registerEvents(new SignColors(), this);
        Bukkit.getPluginManager().registerEvents(new ItemColors(), this);

        //Register the Command
        getCommand("colorhelp").setExecutor(new cmdHelp());
        // Every alias must be declared in plugin.yml, or getCommand returns null here.
        getCommand("colourhelp").setExecutor(new cmdHelp());
        getCommand("colors").setExecutor(new cmdHelp());
        getCommand("colours").setExecutor(new cmdHelp());
    }

    @Override
    public void onDisable() {
    }
}
