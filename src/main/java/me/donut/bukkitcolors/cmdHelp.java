/*
 * Shows players a colour-code help list when they run any of the four help commands. A player
 * sender whose command name matches one of the four gets a header, sixteen colour lines, a second
 * header, five formatting lines and a closing note. Console and other non-player senders get no
 * output.
 */
package me.donut.bukkitcolors;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * The enable step registers a separate instance for each command name, and since it keeps no
 * fields, they share no state.
 */
public class cmdHelp implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        //check if the sender is a player
        if (sender instanceof Player) {

            //Get the player
            Player p = (Player) sender;

            //check if the command is "/colorhelp" or "/colourhelp" (or "/colors" or "/colours")
            if (cmd.getName().equalsIgnoreCase("colorhelp") || cmd.getName().equalsIgnoreCase("colourhelp") || cmd.getName().equalsIgnoreCase("colors") || cmd.getName().equalsIgnoreCase("colours")) {

                //Send the messages
                p.sendMessage("§e[§7ColorfulBukkit§e]§b Colorcodes:");
                // Each line prints the literal & code, a white arrow, then the name drawn by the
                // matching § code, e.g. §4 shows "Dark Red" in dark red.
                p.sendMessage("§0&0  §f-->  §0Black");
                p.sendMessage("§1&1  §f-->  §1Dark Blue");
                p.sendMessage("§2&2  §f-->  §2Dark Green");
                p.sendMessage("§3&3  §f-->  §3Dark Aqua");
                p.sendMessage("§4&4  §f-->  §4Dark Red");
                p.sendMessage("§5&5  §f-->  §5Purple");
                p.sendMessage("§6&6  §f-->  §6Gold");
                p.sendMessage("§7&7  §f-->  §7Gray");
                p.sendMessage("§8&8  §f-->  §8Dark Gray");
                p.sendMessage("§9&9  §f-->  §9Blue");
                p.sendMessage("§a&a  §f-->  §aGreen");
                p.sendMessage("§b&b  §f-->  §bAqua");
                p.sendMessage("§c&c  §f-->  §cRed");
                p.sendMessage("§d&d  §f-->  §dPink");
                p.sendMessage("§e&e  §f-->  §eYellow");
                p.sendMessage("§f&f  §f-->  §fWhite");
                p.sendMessage("§e[§7ColorfulBukkit§e]§b Formatting Codes:");
                p.sendMessage("&k  §f-->  §kWeißaa");
                // These lines have no leading § code, so the & code appears in the default chat
                // colour.
                p.sendMessage("&l  §f-->  §lBold");
                p.sendMessage("&m  §f-->  §mStrikethrough");
                p.sendMessage("&n  §f-->  §nUnderlined");
                p.sendMessage("&o  §f-->  §oItalic");

                // The listeners check permissions only when config.usePermissions is true.
                p.sendMessage("§cIf this don´t work, you are not permitted to use this codes.");
            }
        }
        // Returning true tells Bukkit the command was handled, so no usage text follows.
        return true;
    }
}
