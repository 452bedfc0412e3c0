// Minecraft server stand-in: enables the plugin and plays typed lines as player actions.
package standin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private static final List<Listener> LISTENERS = new ArrayList<>();
    private static final Map<String, Sender> SENDERS = new HashMap<>();
    private static JavaPlugin plugin;
    /**
     * Only collects listeners and ignores the owning plugin; Bukkit binds each handler to it.
     */
    public static final PluginManager MANAGER = (listener, owner) -> LISTENERS.add(listener);

    public static void main(String[] args) throws Exception {
        enable();
        for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine(); ) {
            try {
                String out = play(in.nextLine().split(" ", 3));
                if (out != null) System.out.println(out);
            } catch (RuntimeException e) {
                System.out.println("usage: perm|chat|sign|click|cmd NAME ...");
            }
        }
    }

    public static void enable() throws ReflectiveOperationException {
        Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        // Creates the main class and calls onEnable only; a Bukkit server calls onLoad first.
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.onEnable();
    }

    /** Hands the event to the @EventHandler methods that take it. */
    public static <T> T call(T event) {
        // Handlers run in registration order on the calling thread; Bukkit orders them by
        // priority.
        for (Listener listener : LISTENERS) {
            for (Method method : listener.getClass().getMethods()) {
                try {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause());
                }
            }
        }
        return event;
    }

    public static void dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        // An unknown command name throws here; Bukkit's dispatchCommand returns false.
        plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static Sender sender(String name) {
        return SENDERS.computeIfAbsent(name, n -> n.equals("console") ? new Sender(n) : new Human(n));
    }

    static String play(String[] words) {
        Sender sender = sender(words[1]);
        switch (words[0]) {
            case "perm":
                sender.permissions.add(words[2]);
                return null;
            case "chat":
                return "<" + sender.name + "> " + chat(sender, words[2]);
            case "sign":
                return sign(sender, words[2]);
            case "click":
                String[] click = words[2].split(" ", 2);
                return click(sender, InventoryType.valueOf(click[0]), new ItemStack(Material.DIAMOND_SWORD, click[1]));
            case "cmd":
                dispatch(sender, words[2]);
                return null;
        }
        throw new IllegalArgumentException();
    }

    public static String chat(Sender player, String message) {
        return call(new AsyncPlayerChatEvent((Player) player, message)).getMessage();
    }

    public static String sign(Sender player, String lines) {
        SignChangeEvent sign = call(new SignChangeEvent((Player) player, lines.split("\\|")));
        return sign.getLine(0) + "|" + sign.getLine(1) + "|" + sign.getLine(2) + "|" + sign.getLine(3);
    }

    public static String click(Sender player, InventoryType type, ItemStack item) {
        call(new InventoryClickEvent((Player) player, () -> type, item));
        return item.getItemMeta().getDisplayName();
    }

    public static class Sender implements CommandSender {
        public final String name;
        public final Set<String> permissions = new HashSet<>();
        public final List<String> messages = new ArrayList<>();
        Sender(String name) { this.name = name; }
        public boolean hasPermission(String permission) { return permissions.contains(permission); }

        public void sendMessage(String message) {
            messages.add(message);
            System.out.println(name + ": " + message);
        }
    }

    public static class Human extends Sender implements Player {
        Human(String name) { super(name); }
    }
}
