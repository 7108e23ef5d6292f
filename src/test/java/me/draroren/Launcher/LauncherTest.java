/*
 * Drives the plugin that the Bukkit stub loads from plugin.yml: each test gets a fresh server that
 * enables the plugin, with Steve standing at 0.5, 65, 0.5 and looking along (0, 0.6, 0.8). Each
 * test then sends commands or fires events, and checks only the vertical velocity Steve is left
 * with.
 */
package me.draroren.Launcher;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.util.Vector;
import org.junit.Test;

public class LauncherTest {
	Bukkit server = new Bukkit();
	Player steve = server.join("Steve", new Location(0.5, 65, 0.5, new Vector(0, 0.6, 0.8)));

	/**
	 * Declared only because the field initializers call Bukkit(), which throws checked exceptions.
	 */
	public LauncherTest() throws Exception {}

	@Test
	public void launchThrowsAlongTheLook() throws Exception {
		server.dispatchCommand(steve, "launch Steve 2 x");
		// Bob never joined, so the stub holds no such player; the lambda acts as the sender and
		// checks any reply it gets.
		server.dispatchCommand(message -> assertEquals("REDInvalid player", message), "launch Bob 2 0.5");
		assertEquals(true, server.dispatchCommand(steve, "launch Steve 2 0.5 0"));
		assertLift(0.5);
		server.dispatchCommand(steve, "launch Steve 2 0.5 1 500");
		Thread.sleep(300);
		assertLift(1.7);
	}

	@Test
	public void rightClickOnSpongeBelowLaunchesUpOnceASecond() throws Exception {
		server.getBlockAt(0, 64, 0).setType(Material.SPONGE);
		server.getBlockAt(1, 64, 0).setType(Material.SPONGE);
		// -0.0784 is the stub Entity's starting y velocity, so this click expects no change.
		click(1, -0.0784);
		click(0, 1.7608);
		Thread.sleep(500);
		click(0, 1.7608);
		Thread.sleep(600);
		steve.setSneaking(true);
		click(0, 1);
	}

	@Test
	public void landingOnWoolSpongeOrBedTakesNoFallDamage() throws Exception {
		server.getBlockAt(0, 64, 0).setType(Material.WOOL);
		land(-0.0784);
		server.getBlockAt(0, 64, 0).setType(Material.BED_BLOCK);
		// -0.0392 is half that starting value.
		land(-0.0392);
		server.getBlockAt(0, 64, 0).setType(Material.SPONGE);
		steve.setFallDistance(30);
		land(1.8304);
		steve.setSneaking(true);
		land(1.8304);
	}

	void click(int x, double lift) throws Exception {
		server.callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, server.getBlockAt(x, 64, 0)));
		assertLift(lift);
	}

	void land(double lift) throws Exception {
		EntityDamageEvent event = new EntityDamageEvent(steve, EntityDamageEvent.DamageCause.FALL);
		server.callEvent(event);
		assertEquals(true, event.isCancelled());
		assertLift(lift);
	}

	void assertLift(double lift) {
		assertEquals(lift, steve.getVelocity().getY(), 1e-6);
	}
}
