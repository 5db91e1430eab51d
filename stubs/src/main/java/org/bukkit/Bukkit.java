// Stand-in for the Bukkit API's Bukkit: static access to the one stand-in server.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {

	private static Server server;

	public static Server getServer() { return server; }

	/**
	 * This stub replaces any earlier server, whereas Bukkit throws once a server is already set.
	 */
	public static void setServer(final Server server) { Bukkit.server = server; }

	public static Player getPlayer(final String name) { return server.getPlayer(name); }

	public static String getServerName() { return server.getServerName(); }

	public static int getMaxPlayers() { return server.getMaxPlayers(); }

	public static String getIp() { return server.getIp(); }

	public static boolean getAllowFlight() { return server.getAllowFlight(); }

	public static int getAnimalSpawnLimit() { return server.getAnimalSpawnLimit(); }

	public static int getMonsterSpawnLimit() { return server.getMonsterSpawnLimit(); }

	public static String getBukkitVersion() { return server.getBukkitVersion(); }
}
