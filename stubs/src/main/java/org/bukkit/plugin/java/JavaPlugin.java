// Stand-in for Bukkit's JavaPlugin: description, data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	PluginDescriptionFile description;
	File dataFolder;
	FileConfiguration config;

	public final void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		this.dataFolder = dataFolder;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public void saveDefaultConfig() {
		Path file = new File(dataFolder, "config.yml").toPath();
		try {
			if (!Files.exists(file)) {
				Files.createDirectories(dataFolder.toPath());
				Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), file);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try {
			// Only the file on disk is read, and a missing one throws; Bukkit starts empty and
			// takes the jar's config.yml as defaults.
			config = new FileConfiguration(new Yaml().load(Files.readString(new File(dataFolder, "config.yml").toPath())));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
