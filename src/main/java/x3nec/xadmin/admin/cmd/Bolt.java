/*
 * Handles the bolt command. With the permission, it strikes lightning at the location of the named
 * online player, or at the sender's own location when no name is given.
 */
package main.java.x3nec.xadmin.admin.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bolt implements CommandExecutor{
	
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args)
	{

		final Server s = Bukkit.getServer();

		if(cmd.getName().equalsIgnoreCase("bolt"))
		{
			if(sender.hasPermission("xadmin.bolt"))
			{
				if(args.length!=0)
				{

					final Player p = s.getPlayer(args[0]);
					// An unknown name stops here with an error, before any lightning is struck.
					if(p == null){sender.sendMessage(ChatColor.RED + "Unknown Player!"); return true;}
					p.getWorld().strikeLightning(p.getLocation());
					sender.sendMessage(ChatColor.DARK_AQUA + "You just smited them.");

				}else
				{
					// With no argument the sender is the target, so this branch needs the sender
					// to be a player.
					final Player p = (Player) sender;
					p.getWorld().strikeLightning(p.getLocation());


				}
			}else{
				sender.sendMessage(ChatColor.RED + "You don't have rights to do this.");

			}
		}
		return true;
	}



}
