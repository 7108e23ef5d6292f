// Bukkit stand-in
package org.bukkit;

import org.bukkit.util.Vector;

public class Location extends Vector {
	Vector look;

	public Location(double x, double y, double z, Vector look) { super(x, y, z); this.look = look; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
	public Location clone() { return new Location(x, y, z, look); }
	/**
	 * Bukkit derives this from yaw and pitch instead.
	 */
	public Vector getDirection() { return look.clone().normalize(); }
}
