// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private String name;
    public ItemStack(Material type, String name) { this.type = type; this.name = name; }
    public Material getType() { return type; }
    public boolean setItemMeta(ItemMeta meta) { name = meta.getDisplayName(); return true; }

    /** A copy, as on a server. */
    public ItemMeta getItemMeta() {
        // A meta exists even for AIR here; Bukkit gives null for AIR.
        String[] copy = {name};
        return new ItemMeta() {
            public String getDisplayName() { return copy[0]; }
            public void setDisplayName(String name) { copy[0] = name; }
        };
    }
}
