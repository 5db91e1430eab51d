// Stand-in for the Bukkit API's AsyncPlayerChatEvent: a chat line, fired before it is sent.
package org.bukkit.event.player;

import java.util.Set;

import org.bukkit.entity.Player;

/**
 * Message cannot change here, unlike Bukkit's setMessage; setFormat also skips Bukkit's format
 * checks.
 */
public class AsyncPlayerChatEvent {

	private final Player player;
	private final String message;
	private final Set<Player> recipients;
	private String format = "<%1$s> %2$s";
	private boolean cancelled;

	public AsyncPlayerChatEvent(final Player player, final String message, final Set<Player> recipients) {
		this.player = player;
		this.message = message;
		this.recipients = recipients;
	}

	public Player getPlayer() { return player; }

	public String getMessage() { return message; }

	public String getFormat() { return format; }

	public void setFormat(final String format) { this.format = format; }

	public Set<Player> getRecipients() { return recipients; }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(final boolean cancelled) { this.cancelled = cancelled; }
}
