/*
 * Runs joins, quits and ticks on the stub server, expecting four saves.
 */
package me.garrivik.KeepSaving;

import org.bukkit.Bukkit;

public class KeepSavingTest {
	public void testSaving() throws Exception {
		Bukkit.main(new String[] { "join", "tick 12000", "quit", "tick 18000", "join", "quit", "tick 6000" });
		assert Bukkit.saves == 4 : Bukkit.saves;
	}
}
