// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class SignChangeEvent {
    private final Player player;
    private final String[] lines = {"", "", "", ""};

    public SignChangeEvent(Player player, String... given) {
        this.player = player;
        // Pads or cuts to four lines; Bukkit keeps the array given.
        System.arraycopy(given, 0, lines, 0, Math.min(given.length, 4));
    }

    public Player getPlayer() { return player; }
    public String getLine(int index) { return lines[index]; }
    public void setLine(int index, String line) { lines[index] = line; }
}
