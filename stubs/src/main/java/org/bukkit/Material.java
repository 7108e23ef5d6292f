// Bukkit stand-in
package org.bukkit;

public enum Material {
	AIR(0), SPONGE(19), BED_BLOCK(26), WOOL(35);

	int id;

	Material(int id) { this.id = id; }
	public int getId() { return id; }
}
