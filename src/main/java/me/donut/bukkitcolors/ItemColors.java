package me.donut.bukkitcolors;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemColors implements Listener {
    /**
     * Reacts to any clicked slot while an anvil view is open, not only the result slot. Coloring
     * needs usePermissions false or colors.items.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {

        //Get the player
        Player p = (Player) e.getWhoClicked();

        //Check if an anvil was clicked
        if (e.getInventory().getType() == InventoryType.ANVIL) {
            //Get the clicked Item
            ItemStack item = e.getCurrentItem();

            //Check if the item isn´t Air
            if (item != null && item.getType() != Material.AIR) {
                // Any exception leaves the item unchanged and is dropped silently.
                try {
                    //Get the ItemMeta and the displayname of the item
                    ItemMeta itemmeta = item.getItemMeta();
                    String name = itemmeta.getDisplayName();

                    //Check if the displayname of the item has colors
                    if (name.contains("&") && (BukkitColors.main.getConfig().getBoolean("config.usePermissions") && p.hasPermission("colors.items") || !BukkitColors.main.getConfig().getBoolean("config.usePermissions"))) {
                        //Switch the Color Code from "&" to "§"
                        name = name.replace("&", "\u00a7");
                        //Change the Name of the Item
                        itemmeta.setDisplayName(name);
                        // The meta change only takes effect once written back to the stack.
                        item.setItemMeta(itemmeta);
                    }
                    //ignore exceptions
                } catch(Exception e1) {

                }
            }
        }
    }
}
