// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Entity {
	String name;
	Location location;
	Vector velocity = new Vector(0, -0.0784, 0);
	float fallDistance;

	public Location getLocation() { return location; }
	public Bukkit getWorld() { return Bukkit.server; }
	public Vector getVelocity() { return velocity.clone(); }
	public float getFallDistance() { return fallDistance; }
	public void setFallDistance(float distance) { fallDistance = distance; }
	/**
	 * Also prints to standard output, unlike Bukkit.
	 */
	public void setVelocity(Vector velocity) { this.velocity = velocity.clone(); System.out.println(name + " velocity " + velocity); }
}
