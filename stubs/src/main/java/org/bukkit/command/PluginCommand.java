// Stand-in for the Bukkit API's PluginCommand: a command that a plug-in declares in plugin.yml.
package org.bukkit.command;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {

	private final String usage;
	private final Plugin owner;
	private CommandExecutor executor;

	public PluginCommand(final String name, final String usage, final Plugin owner) {
		super(name);
		this.usage = usage;
		this.owner = owner;
	}

	public void setExecutor(final CommandExecutor executor) { this.executor = executor; }

	/**
	 * Runs the executor, or the plug-in's own onCommand when none was set. False sends the usage;
	 * an exception is logged and the sender is told.
	 */
	@Override
	public boolean execute(final CommandSender sender, final String label, final String[] args) {
		try {
			if (!(executor == null ? owner : executor).onCommand(sender, this, label, args)) {
				for (final String line : usage.replace("<command>", label).split("\n")) sender.sendMessage(line);
			}
			return true;
		} catch (final RuntimeException e) {
			Logger.getLogger("Minecraft").log(Level.SEVERE, "Unhandled exception executing command '" + label + "'", e);
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
			return false;
		}
	}
}
