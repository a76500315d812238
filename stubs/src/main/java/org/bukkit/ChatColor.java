// Stand-in for the Bukkit API's ChatColor: as text, the colour code
package org.bukkit;

/**
 * Only two of Bukkit's colours.
 */
public enum ChatColor {
	GREEN, WHITE;

	@Override
	public String toString() {
		return "\u00a7" + "af".charAt(ordinal());
	}
}
