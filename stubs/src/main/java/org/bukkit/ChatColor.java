// Stand-in for the Bukkit API's ChatColor: the colour codes of chat text.
package org.bukkit;

public enum ChatColor {

	BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
	DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), RESET('r');

	private final char code;

	ChatColor(final char code) { this.code = code; }

	/** The colour whose code letter starts the given text, or null. */
	public static ChatColor getByChar(final String code) {
		for (final ChatColor colour : values()) if (colour.code == code.charAt(0)) return colour;
		return null;
	}

	@Override
	public String toString() { return "\u00A7" + code; }
}
