// Stand-in for the Bukkit API's JavaPlugin; its description is plugin.yml
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;

public class JavaPlugin {
	/**
	 * New each call; Bukkit returns one server.
	 */
	public Bukkit getServer() {
		return new Bukkit();
	}

	public JavaPlugin getDescription() {
		return this;
	}

	public String getName() {
		return Bukkit.yml.getProperty("name");
	}

	public String getVersion() {
		return Bukkit.yml.getProperty("version");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
