/*
 * Prints a fixed help listing to the sender for the xhelp command: a header, then one line per
 * command with its syntax in aqua and its description in yellow. It checks no permission, so
 * anyone who can run the command sees every entry. It returns true whatever command name arrives.
 */
package main.java.x3nec.xadmin.admin.cmd;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Help implements CommandExecutor {

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, String label, String[] args)
	{

		if(cmd.getName().equalsIgnoreCase("xhelp"))
		{


			// Single-space lines act as blank spacers, and the leading spaces indent the entries.
			sender.sendMessage(" ");
			sender.sendMessage(ChatColor.GREEN + "   [MaeviCore] xAdmin Help ");
			sender.sendMessage(" ");
			sender.sendMessage(" ");
			sender.sendMessage(ChatColor.DARK_PURPLE + "   Commands:");
			sender.sendMessage(" ");
			// xc and god are handled in the plugin class's own onCommand, not by a separate
			// executor.
			sender.sendMessage(ChatColor.AQUA + "   /xc" + ChatColor.YELLOW + ": Switch to Admin Chat Channel.");
			sender.sendMessage(ChatColor.AQUA + "   /god" + ChatColor.YELLOW +": Turn God Mode on.");
			sender.sendMessage(ChatColor.AQUA + "   /burn <name>" + ChatColor.YELLOW + ": Set people on fire.");
			sender.sendMessage(ChatColor.AQUA + "   /bolt <name>" + ChatColor.YELLOW + ": Smite the annoying player.");
			sender.sendMessage(ChatColor.AQUA + "   /hello" + ChatColor.YELLOW + ": Check server details.");
			sender.sendMessage(ChatColor.AQUA + "   /explode <name>" + ChatColor.YELLOW + ": Blow people up.");
			sender.sendMessage(ChatColor.AQUA + "   /waste <name>" + ChatColor.YELLOW + ": Instantly kill a player.");
			sender.sendMessage(ChatColor.AQUA + "   /feed <name>" + ChatColor.YELLOW + ": Completely heal a player.");
			// gm also accepts no name, and then toggles the sender's own mode.
			sender.sendMessage(ChatColor.AQUA + "   /gm <name>" + ChatColor.YELLOW + ": Change a player's Game Mode.");
			sender.sendMessage(ChatColor.AQUA + "   /locate <name>" + ChatColor.YELLOW + ": Set a compass to direct at a player.");
			// exile and excuse are both routed to instances of the same Exile executor.
			sender.sendMessage(ChatColor.AQUA + "   /exile <name>" + ChatColor.YELLOW + ": Ban a player.");
			sender.sendMessage(ChatColor.AQUA + "   /excuse <name>" + ChatColor.YELLOW + ": Unban a player.");
			sender.sendMessage(ChatColor.AQUA + "   /day" + ChatColor.YELLOW + ": Change the time to day.");
			sender.sendMessage(ChatColor.AQUA + "   /night" + ChatColor.YELLOW  + ": Change the time to night.");
			// storm and sunny are two commands that share one entry, and both are bound to Weather
			// instances.
			sender.sendMessage(ChatColor.AQUA + "   /storm|sunny" + ChatColor.YELLOW + ": Start/stop a storm."); 
			sender.sendMessage(ChatColor.AQUA + "   /abuse <name>" + ChatColor.YELLOW  + ": Abuse/insult players.");
			// With no name, info shows the sender's own details. A name with no online match is
			// answered from the offline record.
			sender.sendMessage(ChatColor.AQUA + "   /info <name>" + ChatColor.YELLOW  + ": Show a player's details.");

		}
		return true;
	}


}
