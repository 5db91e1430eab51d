/*
 * Handles /locate. After the command-name check and the xadmin.locate permission check, it
 * resolves args[0] to an online player through the server. It then sets the sender's compass
 * target to that player's current location and confirms with the player's name as the server
 * resolved it.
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
 * Points the sender's compass at a named online player, so it needs a player sender.
 */
public class Locate implements CommandExecutor{

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args)
	{

		final Server s = Bukkit.getServer();

		if(cmd.getName().equalsIgnoreCase("locate"))
		{

			if(sender.hasPermission("xadmin.locate"))
			{

				if(args.length!=0)
				{
					// Only args[0] is looked up and any further words are ignored.
					final Player p = s.getPlayer(args[0]);
					if(p == null){sender.sendMessage(ChatColor.RED + "Unknown Player!"); return true;}
					((Player) sender).setCompassTarget(p.getLocation());
					sender.sendMessage(ChatColor.DARK_AQUA + "Your compass now points at " + ChatColor.GOLD + p.getName() + ChatColor.DARK_AQUA + ".");

				}else{
					sender.sendMessage(ChatColor.DARK_AQUA + "You must include a name!");
					sender.sendMessage(ChatColor.GOLD + "Usage: /locate <name>");
				}
			}else{
				sender.sendMessage(ChatColor.RED + "You don't have rights to do this.");

			}
		}
		// It returns true even for refusals and missing names, so Bukkit never adds the plugin.yml
		// usage on top of the usage lines this method sends itself.
		return true;
	}

}
