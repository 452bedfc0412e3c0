// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.*;

/**
 * Not cancellable here, unlike Bukkit's.
 */
public class InventoryClickEvent {
    private final HumanEntity who;
    private final Inventory inventory;
    private final ItemStack item;
    public InventoryClickEvent(HumanEntity who, Inventory inventory, ItemStack item) { this.who = who; this.inventory = inventory; this.item = item; }
    public HumanEntity getWhoClicked() { return who; }
    public Inventory getInventory() { return inventory; }
    public ItemStack getCurrentItem() { return item; }
}
