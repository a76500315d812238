// Stand-in for the Bukkit API's Bukkit and a Bukkit server: main loads the plug-in from plugin.yml and runs console commands
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Properties;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	public static Properties yml = new Properties();
	public static int saves;
	static int players;
	static long tick, delay, period;
	static Runnable task;
	static Listener listener;

	public static void main(String[] args) throws Exception {
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
		for (String command : args) {
			if (command.equals("join")) {
				players++;
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class))
						method.invoke(listener, new PlayerJoinEvent());
			} else if (command.equals("quit")) {
				players--;
			} else if (command.startsWith("tick ")) {
				for (long n = Long.parseLong(command.substring(5)); n > 0; n--, tick++)
					if (tick >= delay && (tick - delay) % period == 0)
						task.run();
			} else {
				new Bukkit().dispatchCommand(null, command);
			}
		}
		plugin.onDisable();
	}

	public static Bukkit getScheduler() {
		return new Bukkit();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public Bukkit getConsoleSender() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		Bukkit.listener = listener;
	}

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		Bukkit.task = task;
		Bukkit.delay = delay;
		Bukkit.period = period;
		// A fixed id 1 and one stored task, unlike Bukkit, where each scheduled task runs with its
		// own id.
		return 1;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public Object[] getOnlinePlayers() {
		return new Object[players];
	}

	public void dispatchCommand(Bukkit sender, String command) {
		// Only save-all does anything here; Bukkit would run any registered command.
		if (command.equals("save-all")) {
			System.out.println("Saved the world");
			saves++;
		}
	}
}
