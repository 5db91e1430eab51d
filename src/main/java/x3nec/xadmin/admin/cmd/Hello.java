/*
 * Answers the hello command with a block of server details sent only to the sender: whether they
 * are an operator, the server name, the player cap, the IP setting, the flight setting, the animal
 * and monster spawn limits and the Bukkit version. It checks no permission and returns true in
 * every case.
 */
package main.java.x3nec.xadmin.admin.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Hello implements CommandExecutor{

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args)
	{

		if(cmd.getName().equalsIgnoreCase("hello"))
		{

			// These empty lines space the block away from earlier chat.
			sender.sendMessage("");
			sender.sendMessage("");
			sender.sendMessage(ChatColor.DARK_PURPLE + "Server Information");
			sender.sendMessage("");
			sender.sendMessage(ChatColor.AQUA + "Ping...Hello World!");

			// The second test is always the opposite of the first, so exactly one operator line is
			// sent.
			if(sender.isOp()){ sender.sendMessage(ChatColor.GOLD + "You qualify as Op.");}
			else if(!sender.isOp()) {sender.sendMessage(ChatColor.GOLD + "You do not qualify as Op.");}

			// Each value is read from the server when the command runs and is joined into the text
			// by string concatenation.
			sender.sendMessage(ChatColor.DARK_AQUA + "You are playing on " + Bukkit.getServerName() + ".");
			sender.sendMessage(ChatColor.DARK_AQUA + "The Server's maximum capacity is " + Bukkit.getMaxPlayers() + ".");
			sender.sendMessage(ChatColor.DARK_AQUA + "The Server IP is " + Bukkit.getIp() + ".");
			sender.sendMessage(ChatColor.DARK_AQUA + "Can you fly here? " + Bukkit.getAllowFlight() + ".");
			sender.sendMessage(ChatColor.DARK_AQUA + "The animal spawn limit is " + Bukkit.getAnimalSpawnLimit() + ".");
			sender.sendMessage(ChatColor.DARK_AQUA + "The monster spawn limit is " + Bukkit.getMonsterSpawnLimit() + ".");
			sender.sendMessage(ChatColor.DARK_AQUA + "The Server is running " + Bukkit.getBukkitVersion() + ".");

			return true;

		}

		return true;
	}
	
}
