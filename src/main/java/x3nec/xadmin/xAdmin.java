/*
 * Main plugin class. onEnable writes the default config, binds each command name to its executor
 * object and registers the chat and entity listeners, passing itself to their constructors. It
 * also handles the xc and god commands directly, toggling per-player flags in two public maps.
 */
package main.java.x3nec.xadmin;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import main.java.x3nec.xadmin.admin.cmd.Abuse;
import main.java.x3nec.xadmin.admin.cmd.Bolt;
import main.java.x3nec.xadmin.admin.cmd.Burn;
import main.java.x3nec.xadmin.admin.cmd.Exile;
import main.java.x3nec.xadmin.admin.cmd.Explode;
import main.java.x3nec.xadmin.admin.cmd.Feed;
import main.java.x3nec.xadmin.admin.cmd.Gm;
import main.java.x3nec.xadmin.admin.cmd.Hello;
import main.java.x3nec.xadmin.admin.cmd.Help;
import main.java.x3nec.xadmin.admin.cmd.Info;
import main.java.x3nec.xadmin.admin.cmd.Locate;
import main.java.x3nec.xadmin.admin.cmd.Time;
import main.java.x3nec.xadmin.admin.cmd.Waste;
import main.java.x3nec.xadmin.admin.cmd.Weather;
import main.java.x3nec.xadmin.admin.listeners.xAdminChat;
import main.java.x3nec.xadmin.admin.listeners.xAdminEntity;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class xAdmin extends JavaPlugin{

	/**
	 * Logs through the shared logger named "Minecraft" rather than the plugin's own logger.
	 */
	Logger log = Logger.getLogger("Minecraft");
	protected FileConfiguration config;

	/**
	 * Both maps are keyed by Player objects. A player stays in a map only while toggled on,
	 * because turning off removes the entry.
	 */
	public Map<Player, Boolean> godMode = new HashMap<>();
	public Map<Player, Boolean> chatEnabled = new HashMap<>();

	public void onEnable()  {

		log.info("[MaeviCore2] by exampledev is loading");
		log.info("MaeviCore2 is owned by Jane Doe under Copyright Law|Licence");

		// Runs the three setup steps in order: config defaults, then command bindings, then event
		// listeners.
		makeconfig();
		executors();
		listeners();

	}

	public void onDisable(){


	}

	public void listeners(){

		final PluginManager pm = getServer().getPluginManager();
		// Both listeners receive this plugin instance, which gives them the public godMode and
		// chatEnabled maps.
		pm.registerEvents(new xAdminChat(this), this);
		pm.registerEvents(new xAdminEntity(this), this);

	}

	public void makeconfig(){

		// Defaults are written only when the data folder does not exist yet, which means a first
		// run; otherwise the config is saved as loaded. The config field is assigned only in the
		// else branch.
		if(this.getDataFolder().exists())
		{
			saveConfig();
		}else{
			config = this.getConfig();
			config.set("Ops and Players Chat", false);
			config.set("ChatColour.Admin", "C");
			config.set("ChatColour.Player", "D");
			config.set("ChatName.Admin", "Admin");		
			config.set("ChatName.Player", "Member");
			config.set("Admin Channel.prefix", "xChat");
			saveConfig();

		}
	}

	/**
	 * Each getCommand needs a matching command entry in the plugin description, or it returns
	 * null. Exile, Time and Weather are each bound twice as separate instances, and each instance
	 * tells its commands apart by name.
	 */
	public void executors(){

		getCommand("hello").setExecutor(new Hello());
		getCommand("explode").setExecutor(new Explode());
		getCommand("burn").setExecutor(new Burn());
		getCommand("bolt").setExecutor(new Bolt());
		getCommand("waste").setExecutor(new Waste());		
		getCommand("feed").setExecutor(new Feed());
		getCommand("gm").setExecutor(new Gm());
		getCommand("locate").setExecutor(new Locate());
		getCommand("exile").setExecutor(new Exile());
		getCommand("excuse").setExecutor(new Exile());
		getCommand("day").setExecutor(new Time());
		getCommand("night").setExecutor(new Time());
		getCommand("storm").setExecutor(new Weather());
		getCommand("sunny").setExecutor(new Weather());
		getCommand("abuse").setExecutor(new Abuse());
		getCommand("xhelp").setExecutor(new Help());
		getCommand("info").setExecutor(new Info());
	}

	/**
	 * Bukkit routes here only the commands that have no executor of their own, here xc and god.
	 * The permission is checked first, so a sender without xadmin.admin gets the refusal for any
	 * command routed here. Both commands act only when given no arguments, and both cast the
	 * sender to Player.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, final String label, final String[] args){

		if(sender.hasPermission("xadmin.admin"))
		{
			if(cmd.getName().equalsIgnoreCase("xc"))
			{
				final Player player = (Player)sender;
				if (args.length == 0 ) togglechat(player);
				return true;
			}
			if(cmd.getName().equalsIgnoreCase("god"))
			{

				final Player player = (Player)sender;
				if(args.length == 0) togglegod(player); 
				return true;
			}
		}else{
			sender.sendMessage(ChatColor.RED + "You don't have permission to do this");

		}
		return true;
	}

	public void togglegod(final Player player) {

		// When the player is absent, true is put and god mode is reported enabled. A stored true
		// is removed and reported disabled. A stored false, which these methods never leave
		// behind, is treated as off and turns on. The put of false just before the removal has no
		// lasting effect.
		if (this.godMode.containsKey(player)) {
			if (this.godMode.get(player)) {
				this.godMode.put(player, false);
				this.godMode.remove(player);
				player.sendMessage(ChatColor.RED + "xGodMode Disabled");
			} else {
				this.godMode.put(player, true);
				player.sendMessage(ChatColor.AQUA + "xGodMode Enabled");

			}
		} else {
			this.godMode.put(player, true);
			player.sendMessage(ChatColor.AQUA + "xGodMode Enabled");

		}
	}

	/**
	 * Follows the same toggle rule as togglegod, applied to chatEnabled, and reports the new state
	 * to the player.
	 */
	public void togglechat(final Player p) {

		if (this.chatEnabled.containsKey(p)) {
			if (this.chatEnabled.get(p)) {
				this.chatEnabled.put(p, false);
				chatEnabled.remove(p);
				p.sendMessage(ChatColor.RED + "xAdminChat Disabled");
			} else {
				this.chatEnabled.put(p, true);
				p.sendMessage(ChatColor.AQUA + "xAdminChat Enabled");

			}
		} else {
			this.chatEnabled.put(p, true);
			p.sendMessage(ChatColor.AQUA + "xAdminChat Enabled");

		}
	}


}
