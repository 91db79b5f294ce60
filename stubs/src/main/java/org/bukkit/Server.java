// Stand-in for the Minecraft server: runs console lines "<player> /<label> [args…]" as that player.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class Server {

	public final List<String> lines = new ArrayList<>();
	public final World world = new World();
	final Map<String, Player> players = new HashMap<>();
	final Map<String, JavaPlugin> plugins = new HashMap<>();
	Economy economy;
	final Map<String, Map<String, Object>> commands;
	final JavaPlugin plugin;
	boolean running = true;

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]), new File(args[1]));
		server.run(new BufferedReader(new InputStreamReader(System.in)));
		server.shutdown();
	}

	public Server(File worldFile, File pluginsFolder) throws Exception {
		Bukkit.server = this;
		Map<String, Object> world = new Yaml().load(Files.readString(worldFile.toPath()));
		Map<String, Map<String, Object>> data = (Map<String, Map<String, Object>>) world.get("players");
		data.forEach((name, player) -> players.put(name, new Player(name, player)));
		if (Boolean.TRUE.equals(world.get("vault"))) {
			plugins.put("Vault", new JavaPlugin());
			economy = name -> ((Number) data.get(name).get("balance")).doubleValue();
		}
		Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		commands = (Map<String, Map<String, Object>>) yml.get("commands");
		String name = (String) yml.get("name");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new PluginDescriptionFile(name, (String) yml.get("version")), new File(pluginsFolder, name));
		plugin.onEnable();
	}

	public void run(BufferedReader console) throws Exception {
		for (String line; running && (line = console.readLine()) != null;) {
			String[] words = line.split(" ");
			Player player = players.get(words[0]);
			String label = words.length > 1 ? words[1].substring(1) : "";
			if (player == null || !commands.containsKey(label)) {
				print("Unknown player or command: " + line);
				continue;
			}
			try {
				if (!plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(words, 2, words.length))) {
					player.sendMessage("/" + label);
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
				player.sendMessage("§cAn internal error occurred while attempting to perform this command");
			}
		}
	}

	public void print(String line) {
		System.out.println(line);
		lines.add(line);
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
	}

	/**
	 * Only the one loaded plugin is disabled, and the Vault entry is not, unlike Bukkit, which
	 * disables every plugin.
	 */
	public void shutdown() {
		if (running) {
			running = false;
			plugin.onDisable();
		}
	}

	/**
	 * The server doubles as plugin and services manager, where Bukkit returns separate manager
	 * objects.
	 */
	public Server getPluginManager() {
		return this;
	}

	public Server getServicesManager() {
		return this;
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	/**
	 * Any requested service class gets the economy, or null without Vault, where Bukkit looks
	 * registrations up by class.
	 */
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return economy == null ? null : new RegisteredServiceProvider<>(service.cast(economy));
	}

}
