package me.donut.bukkitcolors;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignColors implements Listener {

    /**
     * Checks all four sign lines, indexes 0 to 3, separately; a line is colored only when
     * usePermissions is false or the player has colors.sign.
     */
    @EventHandler
    public void onSignChange(SignChangeEvent e) {

        //Get the player
        Player p = e.getPlayer();

        //Loop through all the lines on the sign
        for (int i = 0; i <= 3; ++i) {
            //check if the line has a color
            if (e.getLine(i).contains("&") && (BukkitColors.main.getConfig().getBoolean("config.usePermissions") && p.hasPermission("colors.sign") || !BukkitColors.main.getConfig().getBoolean("config.usePermissions"))) {
                //Switch the Color Code from "&" to "§"
                e.setLine(i, e.getLine(i).replace("&", "\u00a7"));
            }
        }
    }
}
