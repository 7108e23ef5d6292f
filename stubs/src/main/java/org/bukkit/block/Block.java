// Bukkit stand-in
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;

public class Block extends Location {
	Material type = Material.AIR;

	public Block(int x, int y, int z) { super(x, y, z, null); }
	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	public Location getLocation() { return this; }
	/**
	 * Ignores face and always gives the block above, unlike Bukkit.
	 */
	public Block getRelative(BlockFace face) { return Bukkit.server.getBlockAt(getBlockX(), getBlockY() + 1, getBlockZ()); }
}
