/*
 * Bukkit plugin that runs the console save-all command on a repeating sync task started at enable.
 * The saved_abandoned flag, shared between that task and the join listener, limits an empty server
 * to one save until a player joins again.
 */
package me.garrivik.KeepSaving;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class KeepSaving extends JavaPlugin implements Listener {
	public KeepSaving plugin;
	public final Logger logger = Logger.getLogger("Minecraft");
	public static int tid = 0;
	public boolean saved_abandoned = false;

	public void onEnable(){
		// Registering this class lets onJoin receive join events.
		getServer().getPluginManager().registerEvents(this, this);
		// Save every 6000 ticks while players are online; once more after the server becomes empty
		tid = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			public void run () {
				if(getServer().getOnlinePlayers().length > 0){
					getServer().dispatchCommand(getServer().getConsoleSender(), "save-all");
				} else if(!saved_abandoned){
					getServer().dispatchCommand(getServer().getConsoleSender(), "save-all");
					saved_abandoned = true;
				}
			}
		}, 0L, 6000L);
	}
	
	@EventHandler(priority = EventPriority.MONITOR)
	public void onJoin(PlayerJoinEvent event){
		// Re-arms the single empty-server save for the next time everyone leaves.
		saved_abandoned = false;
	}


}
