// Bukkit stand-in: a server and its one world
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Bukkit {
	public static Bukkit server;
	JavaPlugin plugin;
	Map<String, Player> players = new HashMap<>();
	Map<String, Block> blocks = new HashMap<>();
	Map<Listener, JavaPlugin> listeners = new HashMap<>();

	public Bukkit() throws Exception {
		server = this;
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		new Bukkit().join("Steve", new Location(0.5, 65, 0.5, new Vector(0, 0, 1)));
		server.dispatchCommand(System.out::println, String.join(" ", args));
	}

	public static Player getPlayer(String name) { return server.players.get(name); }
	public Player join(String name, Location location) { return players.computeIfAbsent(name, k -> new Player(name, location)); }
	public Bukkit getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.put(listener, plugin); }

	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners.keySet())
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	/**
	 * Any first word reaches the plugin in this stub, unlike Bukkit, which first looks the command
	 * up among the registered ones.
	 */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		return plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(x + " " + y + " " + z, k -> new Block(x, y, z)); }
	public Block getBlockAt(Location location) { return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ()); }
	/**
	 * These do nothing in this stub, unlike Bukkit, which plays them for nearby players.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {}
	public void playEffect(Location location, Effect effect, int data) {}
}
