/*
 * Handles the explode command. With the permission and a name, it creates an explosion at the
 * online player's location, then sets their health to zero and confirms this to the sender.
 */
package main.java.x3nec.xadmin.admin.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Explode implements CommandExecutor{

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) 
	{


		final Server s = Bukkit.getServer();

		if(cmd.getName().equalsIgnoreCase("explode"))
		{
			if(sender.hasPermission("xadmin.explode"))
			{
				if (args.length != 0){

					final Player p = s.getPlayer(args[0]);
					if(p == null){sender.sendMessage(ChatColor.RED + "Unknown Player!"); return true;}
					// The power value is passed straight to createExplosion. The player's death
					// comes from setHealth on the next line, not from this call.
					p.getWorld().createExplosion(p.getLocation(), -1f);
					p.setHealth(0.0);
					sender.sendMessage(ChatColor.DARK_AQUA + "You blew them up.");

				}else{
					sender.sendMessage(ChatColor.DARK_AQUA + "You must include a name!");
					sender.sendMessage(ChatColor.GOLD + "Usage: /explode <name>");
				}
			}else{
				sender.sendMessage(ChatColor.RED + "You don't have rights to do this.");

			}
		}

		return true;
	}

}
