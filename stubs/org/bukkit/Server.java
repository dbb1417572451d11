// Stand-in for the Bukkit server, with one world and one player.
package org.bukkit;

import java.io.File;
import java.util.*;

import me.fenvelor.snowhub.Main;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public final Timer scheduler = new Timer(true);
	final World world = new World();
	final JavaPlugin plugin;

	public Server(JavaPlugin plugin, File dataFolder) {
		this.plugin = plugin;
		plugin.server = this;
		plugin.dataFolder = dataFolder;
		plugin.reloadConfig();
		plugin.onEnable();
	}

	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }

	public boolean console(String line) {
		String[] words = line.split(" ");
		String name = words[0].replace("/", "");
		if (line.equals("stop")) {
			plugin.onDisable();
			scheduler.cancel();
		} else if (line.equals("op")) {
			world.player.op = true;
		} else if (name.equals("tp")) {
			world.player.location = new Location(world, Double.valueOf(words[1]), Double.valueOf(words[2]), Double.valueOf(words[3]));
		} else {
			// Passes any name straight to onCommand, skipping the check Bukkit makes that the
			// command is registered in plugin.yml.
			plugin.onCommand(line.startsWith("/") ? world.player : System.out::println, () -> name, name, Arrays.copyOfRange(words, 1, words.length));
		}
		return !line.equals("stop");
	}

	public static void main(String[] args) {
		new File("plugins").mkdir();
		Server server = new Server(new Main(), new File("plugins/SnowHub"));
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine() && server.console(input.nextLine()));
	}
}
