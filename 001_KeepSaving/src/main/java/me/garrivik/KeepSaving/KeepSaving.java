/*
 * Runs the console save-all command on a repeating timer while players are online, plus one more
 * save once the server empties; a player joining re-arms that single save.
 */
package me.garrivik.KeepSaving;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class KeepSaving extends JavaPlugin implements Listener {
	private Metrics metrics;
	/**
	 * Set after the one save made with nobody online, and cleared by a join.
	 */
	private boolean saved_abandoned = false;

	@Override
	public void onEnable() {
		try {
			metrics = new Metrics(this);
			metrics.start();
		} catch (IOException e) {
			// Failed to submit the stats :-(
		}

		// Needed so onPlayerJoin is called
		getServer().getPluginManager().registerEvents(this, this);

		log("Starting schedulers...");

		// No start delay and a 6000-tick period, so the first save runs at once, then every five
		// minutes at the nominal 20 ticks per second.
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			@Override
			public void run() {
				executeScheduledSave();
			}
		}, 0L, 6000L);

		log(getDescription().getName() + " " + getDescription().getVersion() + " enabled!");
		log("Made by " + ChatColor.GREEN + "Mapleworth" + ChatColor.WHITE + ":)");
	}

	@Override 
	public void onDisable() {
		log(getDescription().getName() + " " + getDescription().getVersion() + " disabled.");
		log("Made by " + ChatColor.GREEN + "Mapleworth" + ChatColor.WHITE + ":)");	
	}

	void log (String msg) {
		getServer().getConsoleSender().sendMessage(ChatColor.WHITE + "[" + getDescription().getName() + "] " + msg);
	}

	public void executeScheduledSave() {
		if (getServer().getOnlinePlayers().length > 0) {
			getServer().dispatchCommand(getServer().getConsoleSender(), "save-all");
		} else if (!saved_abandoned) {
			getServer().dispatchCommand(getServer().getConsoleSender(), "save-all");
			saved_abandoned = true;
		}
	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlayerJoin(PlayerJoinEvent event) {
		// Clearing the flag gives the next empty period its own final save.
		saved_abandoned = false;
	}
}
