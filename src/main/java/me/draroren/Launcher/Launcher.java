/*
 * Bukkit plugin that flings players: the launch command sets a named player's velocity from their
 * facing direction plus a vertical boost, optionally reapplied every tick for a duration.
 * Right-clicking a sponge from above bounces the player upward, limited per player name by the
 * cooldown map. Fall damage is cancelled on wool, sponge or beds, and the last two also bounce the
 * entity. onEnable registers this same instance as the listener, so both event handlers depend on
 * it.
 */
package me.draroren.Launcher;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Launcher extends JavaPlugin implements Listener {

	/**
	 * Maps a player name to the epoch millisecond until which sponge launches are refused; entries
	 * are overwritten but never removed.
	 */
	private HashMap<String, Long> cooldown = new HashMap<String, Long>();

	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
	}

	/**
	 * Arguments are player, horizontal multiplier, vertical speed, an optional flag where 0
	 * flattens the direction, and an optional duration in ms; for example, looking level with "2
	 * 1" gives direction times 2 plus 1 upward.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, final String[] args) {

		if (args.length < 3) {
			sender.sendMessage("Command usage:");
			sender.sendMessage(ChatColor.AQUA + "/launch <player> <velocity> <vertical velocity>");

		} else try {
			final Player player = Bukkit.getPlayer(args[0]);

			if ((player != null) && (player.isOnline()) && (player.getLocation() != null)) {
				final Vector velocity = player.getLocation().getDirection().multiply(Double.parseDouble(args[1]));

				if (args.length > 3) {
					// A flag of 0 drops the pitch component, so args[2] alone sets the vertical
					// speed.
					if (Integer.parseInt(args[3]) == 0) {
						velocity.setY(0);
					}
				}

				velocity.add(new Vector(0.0D, Double.parseDouble(args[2]), 0.0D));
				player.getWorld().playSound(player.getLocation(), Sound.BLOCK_PISTON_EXTEND, 2.0F, 1.0F);
				// Durations of 0 or 1 fall through to the single push below.
				if ((args.length > 4) && (Integer.parseInt(args[4]) > 1)) {

					// Keep pushing the player every tick until the given duration (ms) has passed
					final long time = System.currentTimeMillis() + Integer.parseInt(args[4]);
					new BukkitRunnable() {
						public void run() {
							if (System.currentTimeMillis() >= time) {
								cancel();
							}

							// The run that calls cancel() still applies its push.
							player.setVelocity(velocity);
						}
					}.runTaskTimer(Launcher.this, 0L, 1L);
				} else {
					player.setVelocity(velocity);
				}

			} else {
				sender.sendMessage(ChatColor.RED + "Invalid player");
			}
		} catch (NumberFormatException e) {
			// Any unparsable number re-enters with no arguments, which only prints usage, so the
			// recursion ends after one call.
			return onCommand(sender, cmd, commandLabel, new String[0]);
		}

		return true;
	}

	@EventHandler
	public void onFallDamage(EntityDamageEvent event) {
		if (event.getCause() == EntityDamageEvent.DamageCause.FALL) {
			Entity entity = event.getEntity();

			// Check the block below the entity and four points slightly offset around it
			for (int i = 0; i < 5; i++) {
				Location location = entity.getLocation().clone();
				location.setY(location.getY() - 1.0D);

				switch (i) {
				case 1:
					location.setX(location.getX() + 0.25D);
					break;
				case 2:
					location.setX(location.getX() - 0.25D);
					break;
				case 3:
					location.setZ(location.getZ() + 0.25D);
					break;
				case 4:
					location.setZ(location.getZ() - 0.25D);
					break;
				case 0:
					break;
				default:
					return;
				}

				Block block = entity.getWorld().getBlockAt(location);
				if (block.getType() == Material.WOOL) {
					event.setCancelled(true);
					entity.getWorld().playSound(entity.getLocation(), Sound.BLOCK_CLOTH_BREAK, 2.0F, 1.0F);
					return;
				}

				// Sponge or bed blocks cancel the damage and bounce, unlike wool, which only
				// cancels.
				if ((block.getType() == Material.SPONGE) || (block.getRelative(BlockFace.UP).getType() == Material.BED_BLOCK) || (block.getType() == Material.BED_BLOCK)) {
					event.setCancelled(true);
					entity.getWorld().playEffect(block.getLocation(), Effect.STEP_SOUND, block.getType().getId());

					// Capping at 18.5 limits the bounce term to 1.85; for example, Y velocity -1.0
					// with fall distance 10 gives -0.5 + 1.0 = 0.5.
					if (entity.getFallDistance() > 18.5F) {
						entity.setFallDistance(18.5F);
					}

					// Sneaking players land without bouncing
					if ((event.getEntity() instanceof Player) && (((Player) event.getEntity()).isSneaking())) {
						return;
					}

					entity.setVelocity(entity.getVelocity().setY(entity.getVelocity().getY() * 0.5D + entity.getFallDistance() * 0.1F));
					return;
				}
			}
		}
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
			Block block = event.getClickedBlock();
			// Block coordinates are integers, so the ±0.5 checks pass only when the player stands
			// in the sponge's X and Z column, above it.
			Location loc = player.getLocation();

			// Only launch when standing above the clicked sponge and the cooldown has expired
			if ((block.getType() != Material.SPONGE)
					|| (block.getLocation().getBlockY() >= player.getLocation().getBlockY())
					|| (loc.getBlockX() <= block.getX() - 0.5D)
					|| (loc.getBlockX() >= block.getX() + 0.5D)
					|| (loc.getBlockZ() <= block.getZ() - 0.5D)
					|| (loc.getBlockZ() >= block.getZ() + 0.5D)
					|| ((cooldown.containsKey(player.getName()))
							&& (System.currentTimeMillis() <= cooldown.get(player.getName()))))
				return;

			player.getWorld().playEffect(event.getClickedBlock().getLocation(), Effect.STEP_SOUND, Material.SPONGE.getId());
			// Sneaking gives a fixed upward speed of 1.0; otherwise it is 1.8 plus half the
			// current Y speed.
			if (player.isSneaking()) {
				player.setVelocity(player.getVelocity().normalize().setY(1.0F));
			} else {
				player.setVelocity(player.getVelocity().normalize().setY(player.getVelocity().getY() * 0.5D + 1.8F));
			}

			// Blocks another sponge launch for this name for one second.
			cooldown.put(player.getName(), System.currentTimeMillis() + 1000);
		}
	}
}
