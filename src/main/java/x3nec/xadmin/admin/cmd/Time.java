package main.java.x3nec.xadmin.admin.cmd;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Serves both day and night in the sender's world, so it needs a player sender. The command name
 * picks the time, and both need xadmin.time.
 */
public class Time implements CommandExecutor{

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args)
	{

		if(cmd.getName().equalsIgnoreCase("day") || cmd.getName().equalsIgnoreCase("night"))
		{

			if(sender.hasPermission("xadmin.time"))
			{

				final Player p = (Player) sender;
				if(cmd.getName().equalsIgnoreCase("day"))
				{
					p.getWorld().setTime(1000);
					sender.sendMessage(ChatColor.DARK_AQUA + "You set the time to " + ChatColor.GOLD + "day" + ChatColor.DARK_AQUA + ".");
				}else{
					p.getWorld().setTime(13000);
					sender.sendMessage(ChatColor.DARK_AQUA + "You set the time to " + ChatColor.GOLD + "night" + ChatColor.DARK_AQUA + ".");
				}
			}else{
				sender.sendMessage(ChatColor.RED + "You don't have rights to do this.");

			}
		}
		return true;
	}

}
