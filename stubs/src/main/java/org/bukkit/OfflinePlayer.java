// Stand-in for the Bukkit API's OfflinePlayer: the record of a player who may be offline.
package org.bukkit;

public interface OfflinePlayer {

	String getName();

	long getFirstPlayed();

	boolean isWhitelisted();

	void setBanned(boolean banned);
}
