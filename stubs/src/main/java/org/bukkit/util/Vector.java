// Bukkit stand-in
package org.bukkit.util;

public class Vector {
	protected double x, y, z;

	public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	/**
	 * Returns nothing here; Bukkit's setX and setZ return the vector.
	 */
	public void setX(double x) { this.x = x; }
	public Vector setY(double y) { this.y = y; return this; }
	public void setZ(double z) { this.z = z; }
	public Vector add(Vector v) { x += v.x; y += v.y; z += v.z; return this; }
	public Vector multiply(double m) { x *= m; y *= m; z *= m; return this; }
	public Vector normalize() { return multiply(1 / Math.sqrt(x * x + y * y + z * z)); }
	public Vector clone() { return new Vector(x, y, z); }
	public String toString() { return x + "," + y + "," + z; }
}
