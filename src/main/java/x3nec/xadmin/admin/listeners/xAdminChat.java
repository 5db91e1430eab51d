package main.java.x3nec.xadmin.admin.listeners;

import java.util.Iterator;

import main.java.x3nec.xadmin.xAdmin;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * The admin chat channel, and the chat name tags of ops and players, as config.yml sets them.
 */
public class xAdminChat implements Listener{

	private final xAdmin plugin;

	public xAdminChat(final xAdmin plugin){
		this.plugin = plugin;
	}

	/**
	 * With admin chat on, only senders with xadmin.admin get the line, under the channel prefix.
	 * Otherwise, when "Ops and Players Chat" is true, the line gets the op's or player's name tag.
	 */
	@EventHandler
	public void onChat(final AsyncPlayerChatEvent event){

		final Player p = event.getPlayer();
		final FileConfiguration config = plugin.getConfig();

		if(Boolean.TRUE.equals(plugin.chatEnabled.get(p)))
		{
			for(final Iterator<Player> it = event.getRecipients().iterator(); it.hasNext();)
			{
				if(!it.next().hasPermission("xadmin.admin")) it.remove();
			}
			event.setFormat("[" + config.getString("Admin Channel.prefix") + "] " + event.getFormat());
		}
		else if(config.getBoolean("Ops and Players Chat"))
		{
			final String rank = p.isOp() ? "Admin" : "Player";
			final ChatColor colour = ChatColor.getByChar(config.getString("ChatColour." + rank).toLowerCase());
			event.setFormat(colour + "[" + config.getString("ChatName." + rank) + "] " + ChatColor.RESET + event.getFormat());
		}
	}

}
