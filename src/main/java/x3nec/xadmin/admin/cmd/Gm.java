/*
 * Toggles a player's game mode between survival and creative. onCommand picks the target (the
 * sender, or the named online player), stores it and the sender in fields, then calls gmswitch,
 * which reads those fields. The fields must therefore be set before gmswitch runs, and one
 * instance serves every call.
 */
package main.java.x3nec.xadmin.admin.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gm implements CommandExecutor{

	/**
	 * These fields are shared per instance and overwritten on each call just before gmswitch uses
	 * them.
	 */
	Server s = Bukkit.getServer();
	Player p;
	CommandSender sender;


	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args)
	{

		if(cmd.getName().equalsIgnoreCase("gm"))
		{

			if(sender.hasPermission("xadmin.gm"))
			{
				if(args.length == 0)
				{
					// With no argument the sender is the target, so this branch needs the sender
					// to be a player.
					p = (Player) sender;
					this.sender = sender;
					gmswitch();
					return true;

				}else {
					p = s.getPlayer(args[0]);
					if(p == null){sender.sendMessage(ChatColor.RED + "Unknown Player!"); return true;}
					this.sender = sender;
					gmswitch();
				}
			}else{
				sender.sendMessage(ChatColor.RED + "You don't have rights to do this.");
				return true;
			}
		}
		return true;
	}

	public void gmswitch()

	{
		// Only survival and creative are switched. A player in any other mode is left as is, and
		// the sender gets no message.
		if(p.getGameMode() == GameMode.SURVIVAL)
		{
			p.setGameMode(GameMode.CREATIVE);
			sender.sendMessage(ChatColor.DARK_AQUA + "GameMode set to " + ChatColor.GOLD + "CREATIVE " + ChatColor.DARK_AQUA + "mode.");

		}else if(p.getGameMode() == GameMode.CREATIVE)
		{
			p.setGameMode(GameMode.SURVIVAL);
			sender.sendMessage(ChatColor.DARK_AQUA + "GameMode set to " + ChatColor.GOLD + "SURVIVAL " + ChatColor.DARK_AQUA + "mode.");

		}
	}
}
