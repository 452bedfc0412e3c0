package me.donut.bukkitcolors;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatColor implements Listener {

    /**
     * Colors only when usePermissions is false or the player has colors.chat. Every "&" is
     * replaced, so "a & b" becomes "a § b".
     */
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {

        //Get the message the player sent
        String msg = e.getMessage();
        //Get the player
        Player p = e.getPlayer();

        //Check if the message has colors
        if (msg.contains("&") && (BukkitColors.main.getConfig().getBoolean("config.usePermissions") && p.hasPermission("colors.chat") || !BukkitColors.main.getConfig().getBoolean("config.usePermissions"))) {
            //Switch the Color Code from "&" to "§"
            msg = msg.replace("&", "\u00a7");
            //Set the message from the event
            e.setMessage(msg);
        }
    }
}
