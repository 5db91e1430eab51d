/*
 * Handles the burn command. With the permission and a name, it sets that online player on fire for
 * a fixed number of ticks and confirms this to the sender; otherwise it reports the missing right,
 * the missing name or the unknown player.
 */
package main.java.x3nec.xadmin.admin.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Burn implements CommandExecutor{

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args)
	{


		final Server s = Bukkit.getServer();

		if(cmd.getName().equalsIgnoreCase("burn"))
		{

			if(sender.hasPermission("xadmin.burn"))
			{

				if(args.length!=0)
				{
					final Player p = s.getPlayer(args[0]);
					if(p == null){sender.sendMessage(ChatColor.RED + "Unknown Player!"); return true;}
					// Game ticks run at 20 per second, so 10000 fire ticks is about 500 seconds of
					// burning unless something puts the fire out.
					p.setFireTicks(10000);
					sender.sendMessage(ChatColor.DARK_AQUA + "You burn't them.");

				}else{
					sender.sendMessage(ChatColor.DARK_AQUA + "You must include a name!");
					sender.sendMessage(ChatColor.GOLD + "Usage: /burn <name>");
				}
			}else{
				sender.sendMessage(ChatColor.RED + "You don't have rights to do this.");

			}
		}
		return true;
	}


}
