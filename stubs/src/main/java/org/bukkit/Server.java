// Stand-in for the Minecraft server behind the Bukkit API's Server: one world, player records, one
// plug-in's commands, and the settings of server.properties. No network and no ticks.
package org.bukkit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final File worldContainer;
	private final Properties properties = new Properties();
	private final World world = new World("world");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender() {
		public String getName() { return "CONSOLE"; }
		public void sendMessage(final String message) { System.out.println("[CONSOLE] " + message); }
		public boolean hasPermission(final String permission) { return true; }
		public boolean isOp() { return true; }
	};

	/** A server whose working directory, holding server.properties and plugins/, is the given folder. */
	public Server(final File worldContainer) throws IOException {
		this.worldContainer = worldContainer;
		final File file = new File(worldContainer, "server.properties");
		if (file.exists()) try (InputStream in = new FileInputStream(file)) { properties.load(in); }
		Bukkit.setServer(this);
	}

	/** Loads the plug-in in the given jar or classes folder from its plugin.yml and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin(final File file) throws Exception {
		final URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		final Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) { description = new Yaml().load(in); }
		final JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.init(this, new File(worldContainer, "plugins/" + description.get("name")));
		final Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (final Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
			commands.put(command.getKey(), new PluginCommand(command.getKey(), (String) command.getValue().get("usage"), plugin));
		}
		plugin.onEnable();
		return plugin;
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public CommandSender getConsoleSender() { return console; }

	public PluginCommand getPluginCommand(final String name) { return commands.get(name.toLowerCase()); }

	/** Runs a command line without its slash; an undeclared command gets "Unknown command". */
	public boolean dispatchCommand(final CommandSender sender, final String commandLine) {
		final String[] words = commandLine.trim().split("\\s+");
		final PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** An online player by exact name, else the first whose name starts with the text in any case. */
	public Player getPlayer(final String name) {
		final Player exact = players.get(name);
		if (exact != null && exact.isOnline()) return exact;
		for (final Player player : getOnlinePlayers()) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) return player;
		}
		return null;
	}

	/** The record of a player who joined or was looked up before, or a new one, 10 blocks from the last. */
	public OfflinePlayer getOfflinePlayer(final String name) {
		Player player = players.get(name);
		if (player == null) {
			player = new Player(name, new Location(world, 10 * players.size(), 64, 0));
			players.put(name, player);
		}
		return player;
	}

	public List<Player> getOnlinePlayers() {
		final List<Player> online = new ArrayList<>();
		for (final Player player : players.values()) if (player.isOnline()) online.add(player);
		return online;
	}

	/** Sends to every online player and to the console. */
	public int broadcastMessage(final String message) {
		final List<Player> online = getOnlinePlayers();
		for (final Player player : online) player.sendMessage(message);
		console.sendMessage(message);
		return online.size();
	}

	public String getServerName() { return properties.getProperty("server-name", "Unknown Server"); }

	public String getIp() { return properties.getProperty("server-ip", ""); }

	public int getMaxPlayers() { return Integer.parseInt(properties.getProperty("max-players", "20")); }

	public boolean getAllowFlight() { return Boolean.parseBoolean(properties.getProperty("allow-flight", "false")); }

	public int getAnimalSpawnLimit() { return Integer.parseInt(properties.getProperty("spawn-limits.animals", "15")); }

	public int getMonsterSpawnLimit() { return Integer.parseInt(properties.getProperty("spawn-limits.monsters", "70")); }

	public String getBukkitVersion() { return "1.7-R0.1 (stand-in server)"; }
}
