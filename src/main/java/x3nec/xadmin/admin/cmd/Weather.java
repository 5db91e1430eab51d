package main.java.x3nec.xadmin.admin.cmd;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Serves both storm and sunny in the sender's world, so it needs a player sender. The command name
 * picks the weather, and both need xadmin.weather.
 */
public class Weather implements CommandExecutor{

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args)
	{

		if(cmd.getName().equalsIgnoreCase("storm") || cmd.getName().equalsIgnoreCase("sunny"))
		{

			if(sender.hasPermission("xadmin.weather"))
			{

				final Player p = (Player) sender;
				if(cmd.getName().equalsIgnoreCase("storm"))
				{
					p.getWorld().setStorm(true);
					sender.sendMessage(ChatColor.DARK_AQUA + "You started a storm.");
				}else{
					p.getWorld().setStorm(false);
					sender.sendMessage(ChatColor.DARK_AQUA + "You stopped the storm.");
				}
			}else{
				sender.sendMessage(ChatColor.RED + "You don't have rights to do this.");

			}
		}
		return true;
	}

}
