// Stand-in for the server's plug-in API (org.bukkit), so the plugin builds and runs without a game server; kept out of the plugin jar.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only a few of Bukkit's colours.
	 */
	AQUA('b'), BOLD('l'), GOLD('6'), GRAY('7'), GREEN('a'), LIGHT_PURPLE('d'), RED('c'), YELLOW('e');

	public static final char COLOR_CHAR = '\u00A7';
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return new String(new char[] {COLOR_CHAR, code});
	}

	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll(COLOR_CHAR + "[0-9a-fk-orA-FK-OR]", "");
	}
}
