/*
 * Shows five details about a player for the info command. With no argument the sender is the
 * target. With one argument, an online match is shown through showinfo, while a name with no
 * online match is answered from the offline record, with game mode and world reported as
 * unavailable. Any other argument count returns false. The target is held in the p field, so
 * onCommand must set it before calling showinfo.
 */
package main.java.x3nec.xadmin.admin.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Info implements CommandExecutor{

	/**
	 * These fields are shared per instance between onCommand and showinfo, and each call
	 * overwrites them.
	 */
	Player p;
	OfflinePlayer offline;
	Server s = Bukkit.getServer();


	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) 
	{

		if(cmd.getName().equalsIgnoreCase("info"))
		{

			if(sender.hasPermission("xadmin.admin"))
			{

				if(args.length == 0)
				{

					p = (Player) sender;
					showinfo(sender);
					return true;

				}
				else if(args.length == 1)
				{
					p = s.getPlayer(args[0]);
					if(p == null)
					{
						offline = s.getOfflinePlayer(args[0]);

						if(offline == null){sender.sendMessage(ChatColor.RED + "Unknown Player!");}
						sender.sendMessage(ChatColor.DARK_AQUA + "Player Display Name: " + ChatColor.GOLD + offline.getName());
						// getFirstPlayed is printed as a raw millisecond timestamp, not as a
						// formatted date.
						sender.sendMessage(ChatColor.DARK_AQUA + "First Joined: " + ChatColor.GOLD + offline.getFirstPlayed());
						sender.sendMessage(ChatColor.DARK_AQUA + "Current Game Mode: " + ChatColor.GOLD + "Unavailable");
						sender.sendMessage(ChatColor.DARK_AQUA + "Whitelisted: " + ChatColor.GOLD + offline.isWhitelisted());
						sender.sendMessage(ChatColor.DARK_AQUA + "Current World: " + ChatColor.GOLD + "Unavailable");
						return true;

					}else {
						showinfo(sender);
						return true;
					}

				}else
				{
					sender.sendMessage(ChatColor.RED + "Invalid Parameters!");
					// Returning false makes Bukkit also show the command's usage text from the
					// plugin description.
					return false;
				}

			} else {
				// A sender without the permission gets no message here, unlike in the other
				// commands.
				return true;
			}

		}
		return true;   
	}

	/**
	 * The five lines about the online player in p.
	 */
	public void showinfo(final CommandSender sender)
	{
		// getDisplayName can carry a nickname or colours, whereas the offline branch prints
		// getName.
		sender.sendMessage(ChatColor.DARK_AQUA + "Player Display Name: " + ChatColor.GOLD + p.getDisplayName());
		sender.sendMessage(ChatColor.DARK_AQUA + "First Joined: " + ChatColor.GOLD + p.getFirstPlayed());
		sender.sendMessage(ChatColor.DARK_AQUA + "Current Game Mode: " + ChatColor.GOLD + p.getGameMode());
		sender.sendMessage(ChatColor.DARK_AQUA + "Whitelisted: " + ChatColor.GOLD + p.isWhitelisted());
		sender.sendMessage(ChatColor.DARK_AQUA + "Current World: " + ChatColor.GOLD + p.getWorld().getName());
	}

}
