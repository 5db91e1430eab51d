/*
 * Handles the abuse command. After a permission check, it looks up an online player by the first
 * argument, picks one of eight fixed endings at random and broadcasts the player's name followed
 * by that ending to the whole server. A missing argument gets a usage hint, an unknown name gets
 * an error, and every path returns true.
 */
package main.java.x3nec.xadmin.admin.cmd;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Abuse implements CommandExecutor{

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, String label, String[] args)
	{

		if(cmd.getName().equalsIgnoreCase("abuse"))
		{

			if(sender.hasPermission("xadmin.abuse"))
			{

				if(args.length!=0)
				{
					final Player p = Bukkit.getPlayer(args[0]);
					if(p == null){sender.sendMessage(ChatColor.RED + "Unknown Player!"); return true;}
					// Replaces the typed argument with the name the server holds for the player,
					// so the broadcast shows that name rather than the sender's spelling.
					args[0] = p.getName();
					final String[] word = new String[8];
					word[0] = "...";
					word[1] = " fails at Minecraft.";
					word[2] = " should show some respect";
					word[3] = " was killed by a chicken!";
					word[4] = " is servant to the admins now...";
					word[5] = " was slain by the air!";
					word[6] = " ran from an Endermouse because it looked at him...";
					word[7] = " is a n00b!";

					final Random randomGenerator = new Random();
					int randomInt = 0;
					for (int idx = 1; idx <= 1; ++idx){
						// nextInt(8) yields 0 to 7, so every entry of word can be chosen,
						// including the bare "..." at index 0. The loop body runs once.
						randomInt = randomGenerator.nextInt(word.length);
					}

					Bukkit.getServer().broadcastMessage(ChatColor.GOLD + args[0] + ChatColor.DARK_AQUA + word[randomInt]);

				}else{
					sender.sendMessage(ChatColor.DARK_AQUA + "You must include a name!");
					sender.sendMessage(ChatColor.GOLD + "Usage: /abuse <name>");
				}
			}else{
				sender.sendMessage(ChatColor.RED + "You don't have rights to do this.");

			}
		}

		return true;

	}

}
