// Stand-in for the Bukkit API's Player: a player's record on the stand-in server, online or not.
// Messages to the player and each change made to the player are printed.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements Entity, CommandSender, OfflinePlayer {

	private final String name;
	private final Location location;
	private long firstPlayed;
	private double health = 20.0;
	private int foodLevel = 20;
	private int fireTicks;
	private GameMode gameMode = GameMode.SURVIVAL;
	private Location compassTarget;
	private boolean op, whitelisted, banned, online;

	public Player(final String name, final Location location) {
		this.name = name;
		this.location = location;
	}

	private void changed(final String what, final Object value) { System.out.println(name + " " + what + ": " + value); }

	public String getName() { return name; }

	/**
	 * This always returns the name here, whereas in Bukkit a plug-in can set a different display
	 * name.
	 */
	public String getDisplayName() { return name; }

	public void sendMessage(final String message) { System.out.println("[" + name + "] " + message); }

	/** An op has every permission, anyone else none. */
	public boolean hasPermission(final String permission) { return op; }

	public boolean isOp() { return op; }

	public void setOp(final boolean op) { this.op = op; }

	public boolean isOnline() { return online; }

	/** Stand-in's own: joins or leaves, a first join setting the first-played time. */
	public void setOnline(final boolean online) {
		if (online && firstPlayed == 0) firstPlayed = System.currentTimeMillis();
		this.online = online;
	}

	public long getFirstPlayed() { return firstPlayed; }

	/**
	 * Nothing in this stub sets this flag, so it stays false, whereas Bukkit reports the server's
	 * whitelist.
	 */
	public boolean isWhitelisted() { return whitelisted; }

	public boolean isBanned() { return banned; }

	public void setBanned(final boolean banned) {
		this.banned = banned;
		changed("banned", banned);
	}

	public void kickPlayer(final String message) {
		online = false;
		changed("kicked", message);
	}

	public Location getLocation() { return location; }

	public World getWorld() { return location.getWorld(); }

	public double getHealth() { return health; }

	/**
	 * This stub does no range check, whereas Bukkit throws IllegalArgumentException for health
	 * below 0 or above the maximum.
	 */
	public void setHealth(final double health) {
		this.health = health;
		changed("health", health);
	}

	public void setFoodLevel(final int foodLevel) {
		this.foodLevel = foodLevel;
		changed("food level", foodLevel);
	}

	public void setFireTicks(final int fireTicks) {
		this.fireTicks = fireTicks;
		changed("fire ticks", fireTicks);
	}

	public GameMode getGameMode() { return gameMode; }

	public void setGameMode(final GameMode gameMode) {
		this.gameMode = gameMode;
		changed("game mode", gameMode);
	}

	public Location getCompassTarget() { return compassTarget; }

	public void setCompassTarget(final Location compassTarget) {
		this.compassTarget = compassTarget;
		changed("compass target", compassTarget);
	}
}
