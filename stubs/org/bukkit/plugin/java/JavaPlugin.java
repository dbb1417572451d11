// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	public Server server;
	public File dataFolder;
	FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public Server getServer() { return server; }

	public File getDataFolder() { return dataFolder; }

	File file() { return new File(dataFolder, "config.yml"); }

	public FileConfiguration getConfig() { return config; }

	public void reloadConfig() {
		config = new FileConfiguration();
		try (FileReader reader = new FileReader(file())) {
			config.putAll(new Yaml().load(reader));
		} catch (Exception e) {
		}
	}

	public void saveConfig() {
		try (FileWriter writer = new FileWriter(file())) {
			new Yaml().dump(config, writer);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void saveDefaultConfig() {
		// Writes the current config, unlike Bukkit, which copies config.yml from the plugin jar.
		if (!file().exists()) saveConfig();
	}
}
