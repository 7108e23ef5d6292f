// Bukkit stand-in
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends TimerTask {
	Timer timer = new Timer();

	/**
	 * Runs on a Timer thread, not the server thread.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) { timer.schedule(this, delay * 50, period * 50); }

	public boolean cancel() { timer.cancel(); return true; }
}
