// Stand-in for MCStats' Metrics class: the stats server is gone, so it sends nothing
package me.garrivik.KeepSaving;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() {
	}
}
