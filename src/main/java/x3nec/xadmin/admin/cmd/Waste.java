/*
 * Handles /waste. With the xadmin.waste permission and a name, it resolves args[0] to an online
 * player, sets that player's health to 0.0 and confirms to the sender. A missing name gets usage
 * lines, an unknown name gets an error, and every path returns true.
 */
package main.java.x3nec.xadmin.admin.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Instantly kills a named online player.
 */
public class Waste implements CommandExecutor{

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args)
	{

		final Server s = Bukkit.getServer();

		if(cmd.getName().equalsIgnoreCase("waste"))
		{

			if(sender.hasPermission("xadmin.waste"))
			{

				if(args.length!=0)
				{
					final Player p = s.getPlayer(args[0]);
					if(p == null){sender.sendMessage(ChatColor.RED + "Unknown Player!"); return true;}
					// Setting health directly raises no damage event, so the god-mode damage
					// listener cannot cancel this kill.
					p.setHealth(0.0);
					sender.sendMessage(ChatColor.DARK_AQUA + "You wasted them.");

				}else{
					sender.sendMessage(ChatColor.DARK_AQUA + "You must include a name!");
					sender.sendMessage(ChatColor.GOLD + "Usage: /waste <name>");
				}
			}else{
				sender.sendMessage(ChatColor.RED + "You don't have rights to do this.");

			}
		}
		return true;
	}

}
