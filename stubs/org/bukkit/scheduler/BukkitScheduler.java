// Stand-in for the server's plug-in API (org.bukkit), so the plugin builds and runs without a game server; kept out of the plugin jar.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
	/** Runs the task on the server's own thread, delay ticks (of 50 ms) from now. */
	BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay);
}
