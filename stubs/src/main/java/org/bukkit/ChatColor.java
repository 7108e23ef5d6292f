// Bukkit stand-in
package org.bukkit;

public enum ChatColor {
	AQUA('b'), RED('c');

	char code;

	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00a7" + code; }
}
