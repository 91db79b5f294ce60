// Stand-in for Bukkit's Player: one of stubs/world.yml, printing what he gets.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

@SuppressWarnings("unchecked")
public record Player(String name, Map<String, Object> data) implements CommandSender {

	double at(int i) {
		return ((List<Number>) data.get("location")).get(i).doubleValue();
	}

	Inventory inventory(String key, String title) {
		return new Inventory(name + title,
				((List<String>) data.get(key)).stream().map(n -> new ItemStack(Material.valueOf(n))).toList());
	}

	void print(String line) {
		Bukkit.getServer().print("[" + name + "] " + line);
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public World getWorld() {
		return getServer().world;
	}

	public Location getLocation() {
		return new Location(at(0), at(1), at(2));
	}

	/**
	 * Always true, so every world.yml player counts as online; Bukkit reports whether the player
	 * is connected.
	 */
	public boolean isOnline() {
		return true;
	}

	public boolean isFlying() {
		return (Boolean) data.get("flying");
	}

	public ItemStack getItemInHand() {
		return new ItemStack(Material.valueOf((String) data.get("hand")));
	}

	public Inventory getInventory() {
		return inventory("inventory", "'s inventory");
	}

	public Inventory getEnderChest() {
		return inventory("enderchest", "'s ender chest");
	}

	/**
	 * Only the listed nodes count; Bukkit also grants op and default permissions.
	 */
	public boolean hasPermission(String permission) {
		return ((List<String>) data.get("permissions")).contains(permission);
	}

	public void sendMessage(String message) {
		print(message);
	}

	public void setCompassTarget(Location location) {
		print("compass target " + location);
	}

	public void setFireTicks(int ticks) {
		print("fire ticks " + ticks);
	}

	public void addPotionEffect(PotionEffect effect) {
		print(effect.toString());
	}

	public void openInventory(Inventory inventory) {
		print("opened " + inventory);
	}

	public void openWorkbench(Location location, boolean force) {
		print("opened a workbench");
	}

	// Walks from the eye along yaw and pitch; the world is solid below y = 64, air above.
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		// The transparent set is ignored, unlike Bukkit, which looks through blocks of those ids.
		double yaw = Math.toRadians(at(3)), pitch = Math.toRadians(at(4));
		double x = at(0), y = at(1) + 1.62, z = at(2);
		for (double d = 0; d < maxDistance && y >= 64; d += 0.05) {
			x -= Math.sin(yaw) * Math.cos(pitch) * 0.05;
			y -= Math.sin(pitch) * 0.05;
			z += Math.cos(yaw) * Math.cos(pitch) * 0.05;
		}
		return new Block(new Location(Math.floor(x), Math.floor(y), Math.floor(z)));
	}

}
