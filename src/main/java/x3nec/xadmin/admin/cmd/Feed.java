/*
 * Handles the feed command. With the permission and a name, it sets the online player's food level
 * and health to 20 each and confirms this to the sender.
 */
package main.java.x3nec.xadmin.admin.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor{

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) 
	{

		final Server s = Bukkit.getServer();

		if(cmd.getName().equalsIgnoreCase("feed"))
		{

			if(sender.hasPermission("xadmin.feed"))
			{
				if (args.length != 0){

					final Player p = s.getPlayer(args[0]);
					if(p == null){sender.sendMessage(ChatColor.RED + "Unknown Player!"); return true;}
					// 20 is a full food bar and 20.0 is ten hearts. A player whose maximum health
					// is higher is set to 20, not to that maximum.
					p.setFoodLevel(20);
					p.setHealth(20.0);
					sender.sendMessage(ChatColor.DARK_AQUA + "You fed the player.");

				}else{
					sender.sendMessage(ChatColor.DARK_AQUA + "You must include a name!");
					sender.sendMessage(ChatColor.GOLD + "Usage: /feed <name>");
				}
			}else{
				sender.sendMessage(ChatColor.RED + "You don't have rights to do this.");

			}
		}

		return true;
	}

}
