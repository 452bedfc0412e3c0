// Bukkit API stand-in.
package org.bukkit.command;

public class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;
    public PluginCommand(String name, String usage) { super(name); this.usage = usage; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /** The server's part: on false, sends the usage. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        // No permission or enabled check here, unlike Bukkit's execute.
        boolean done = executor.onCommand(sender, this, label, args);
        if (!done) sender.sendMessage(usage.replace("<command>", label));
        return done;
    }
}
