// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	boolean sneaking;

	public Player(String name, Location location) { this.name = name; this.location = location; }
	public String getName() { return name; }
	public boolean isOnline() { return Bukkit.getPlayer(name) == this; }
	public boolean isSneaking() { return sneaking; }
	public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
	/**
	 * Prints to standard output instead of messaging the player.
	 */
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
}
