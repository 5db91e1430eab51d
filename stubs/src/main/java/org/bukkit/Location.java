// Stand-in for the Bukkit API's Location: a point in a world.
package org.bukkit;

public class Location {

	private final World world;
	private final double x, y, z;

	public Location(final World world, final double x, final double y, final double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }

	/**
	 * This stub ignores the worlds, whereas Bukkit throws when the two worlds differ.
	 */
	public double distance(final Location other) {
		return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
	}

	@Override
	public String toString() { return world.getName() + " " + x + "," + y + "," + z; }
}
