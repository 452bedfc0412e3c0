// Minecraft server stand-in (see README): enables the plugin, hands out events, runs commands and typed lines.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private static final List<Consumer<Object>> HANDLERS = new ArrayList<>();
    private static final Map<String, Sender> SENDERS = new HashMap<>();
    private static JavaPlugin plugin;

    /** Registers each @EventHandler method for the events that its parameter takes. */
    public static final PluginManager MANAGER = (listener, owner) -> {
        for (Method method : listener.getClass().getMethods()) {
            if (!method.isAnnotationPresent(EventHandler.class)) continue;
            HANDLERS.add(event -> {
                try {
                    if (method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause());
                }
            });
        }
    };

    public static void main(String[] args) throws Exception {
        enable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                play(line.split(" ", 3));
            } catch (RuntimeException e) {
                System.out.println("usage: perm|chat|sign|click|cmd NAME ... (see README)");
            }
        }
    }

    public static void enable() throws ReflectiveOperationException {
        Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.onEnable();
    }

    public static <T> T call(T event) {
        HANDLERS.forEach(handler -> handler.accept(event));
        return event;
    }

    public static void dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** Made on first mention: the console, or else a player. */
    public static Sender sender(String name) {
        return SENDERS.computeIfAbsent(name, n -> n.equals("console") ? new Sender(n) : new Human(n));
    }

    static void play(String[] words) {
        Sender sender = sender(words[1]);
        switch (words[0]) {
            case "perm":
                sender.permissions.add(words[2]);
                break;
            case "chat":
                System.out.println("<" + sender.name + "> " + call(new AsyncPlayerChatEvent((Player) sender, words[2])).getMessage());
                break;
            case "sign":
                SignChangeEvent sign = call(new SignChangeEvent((Player) sender, words[2].split("\\|")));
                for (int i = 0; i < 4; i++) System.out.println(sign.getLine(i));
                break;
            case "click":
                String[] click = words[2].split(" ", 2);
                InventoryType type = InventoryType.valueOf(click[0]);
                ItemStack item = new ItemStack(Material.DIAMOND_SWORD, click[1]);
                call(new InventoryClickEvent((Player) sender, () -> type, item));
                System.out.println(item.getItemMeta().getDisplayName());
                break;
            case "cmd":
                dispatch(sender, words[2]);
                break;
            default:
                throw new IllegalArgumentException();
        }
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
