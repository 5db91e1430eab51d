/*
 * One class serves two commands, and the plugin registers a separate instance for each of exile
 * and excuse. Exile bans the named player and kicks them if they are online; excuse lifts the ban
 * on the named player. Both need the admin permission and a name argument.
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

public class Exile implements CommandExecutor{

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args)
	{
		
		final Server s = Bukkit.getServer();

		if(cmd.getName().equalsIgnoreCase("exile"))
		{

			if(sender.hasPermission("xadmin.admin"))
			{

				if(args.length!=0)
				{

					final Player p = s.getPlayer(args[0]);
					sender.sendMessage(ChatColor.DARK_AQUA + "You just banned them.");
					// When the name matches no online player, the ban is set on the offline record
					// for that name and the method returns without a kick. An online player is
					// banned first, then kicked with their own name as the kick message.
					if(p == null){s.getOfflinePlayer(args[0]).setBanned(true); return true;}
					p.setBanned(true);
					p.kickPlayer(p.getName());

				}else{
					sender.sendMessage(ChatColor.DARK_AQUA + "You must include a name!");
					sender.sendMessage(ChatColor.GOLD + "Usage: /exile <name>");
				}
			}else{
				sender.sendMessage(ChatColor.RED + "You don't have rights to do this.");

			}
		}
		else if(cmd.getName().equalsIgnoreCase("excuse"))
		{

			if(sender.hasPermission("xadmin.admin"))
			{

				if(args.length!=0)
				{

					// The unban goes through the offline record looked up by name, so it works for
					// players who are not online.
					final OfflinePlayer p = s.getOfflinePlayer(args[0]);
					sender.sendMessage(ChatColor.DARK_AQUA + "You excused " + ChatColor.GOLD + args[0] + ChatColor.DARK_AQUA + ".");
					p.setBanned(false);

				}else{
					sender.sendMessage(ChatColor.DARK_AQUA + "You must include a name!");
					sender.sendMessage(ChatColor.GOLD + "Usage: /excuse <name>");
				}
			}else{
				sender.sendMessage(ChatColor.RED + "You don't have rights to do this.");

			}
		}
		return true;
	}

}
