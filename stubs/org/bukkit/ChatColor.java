// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	DARK_RED, GREEN, AQUA, RED;

	@Override
	public String toString() {
		return "\u00a7" + "4abc".charAt(ordinal());
	}
}
