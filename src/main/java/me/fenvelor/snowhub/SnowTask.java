/*
 * Scheduled task that runs one round of particle spawning on each run.
 */
package me.fenvelor.snowhub;

import org.bukkit.scheduler.BukkitRunnable;

class SnowTask extends BukkitRunnable {
	
	final Main plugin;

	SnowTask(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public void run() {
		this.plugin.spawnFireworks();
	}
	
}
