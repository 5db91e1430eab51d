// Stand-in for the Bukkit API's World: a time and a storm flag, no blocks. Each change is printed.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;

public class World {

	private final String name;
	private long time;
	private boolean storm;

	public World(final String name) { this.name = name; }

	public String getName() { return name; }

	public long getTime() { return time; }

	public void setTime(final long time) {
		this.time = time;
		System.out.println(name + " time: " + time);
	}

	public boolean hasStorm() { return storm; }

	public void setStorm(final boolean storm) {
		this.storm = storm;
		System.out.println(name + " storm: " + storm);
	}

	/** Deals 5.0 damage to each online player within 3 blocks, unless a listener cancels it. */
	public void strikeLightning(final Location location) {
		System.out.println(name + " lightning: " + location);
		for (final Player player : Bukkit.getServer().getOnlinePlayers()) {
			if (player.getLocation().distance(location) > 3) continue;
			final EntityDamageEvent event = new EntityDamageEvent(player, 5.0);
			Bukkit.getServer().getPluginManager().callEvent(event);
			if (!event.isCancelled()) player.setHealth(Math.max(0.0, player.getHealth() - event.getDamage()));
		}
	}

	/** No blocks and no damage here: the explosion is only shown. */
	public void createExplosion(final Location location, final float power) {
		System.out.println(name + " explosion: " + location + " power " + power);
	}
}
