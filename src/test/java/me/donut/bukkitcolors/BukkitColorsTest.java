package me.donut.bukkitcolors;

import static org.bukkit.Material.*;
import static org.bukkit.event.inventory.InventoryType.*;
import static org.junit.Assert.*;
import static standin.Server.*;

import java.nio.file.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class BukkitColorsTest {
    static final Path CONFIG = Paths.get("plugins/BukkitColors/config.yml");

    @BeforeClass
    public static void start() throws Exception {
        // saveDefaultConfig copies the bundled default only when the file is absent, so deleting
        // it forces a fresh copy.
        Files.deleteIfExists(CONFIG);
        enable();
    }

    /** A player named after the one permission it holds. */
    static Sender player(String permission) {
        Sender player = sender(permission);
        player.permissions.add(permission);
        return player;
    }

    @Test
    public void enableSetsConfigAndCommands() throws Exception {
        assertTrue(new String(Files.readAllBytes(CONFIG)).contains("usePermissions: true"));
        for (String command : new String[] {"colorhelp", "colourhelp", "colors", "colours"}) {
            dispatch(player(command), command);
            // Each command gets its own sender, so get(1) and the count of 24 come from that
            // single run.
            assertEquals("§0&0  §f-->  §0Black 24", player(command).messages.get(1) + " " + player(command).messages.size());
        }
        dispatch(sender("console"), "colours");
        assertEquals("[]", sender("console").messages.toString());
    }

    @Test
    public void chatNeedsPermissionUnlessConfigSaysNo() throws Exception {
        assertEquals("§aHi § bye", chat(player("colors.chat"), "&aHi & bye"));
        assertEquals("&a", chat(player("none"), "&a"));
        byte[] saved = Files.readAllBytes(CONFIG);
        Files.write(CONFIG, "config:\n  usePermissions: false".getBytes());
        try {
            assertEquals("§a", chat(player("none"), "&a"));
        } finally {
            Files.write(CONFIG, saved);
        }
    }

    @Test
    public void signLinesNeedPermission() {
        assertEquals("§1a|§2b|c|§4d", sign(player("colors.sign"), "&1a|&2b|c|&4d"));
        // Missing lines come back as empty strings, so one given line prints as &1a|||.
        assertEquals("&1a|||", sign(player("none"), "&1a"));
    }

    @Test
    public void anvilColorsNamedItems() {
        Sender smith = player("colors.items");
        assertEquals("§bSword", click(smith, ANVIL, new ItemStack(DIAMOND_SWORD, "&bSword")));
        assertEquals("&bSword", click(smith, CHEST, new ItemStack(DIAMOND_SWORD, "&bSword")));
        assertEquals("&bAir", click(smith, ANVIL, new ItemStack(AIR, "&bAir")));
        assertNull(click(smith, ANVIL, new ItemStack(DIAMOND_SWORD, null)));
    }
}
