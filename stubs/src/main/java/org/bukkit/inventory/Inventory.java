// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.List;

/**
 * Unlike Bukkit, items are a plain list without slots.
 */
public record Inventory(String title, List<ItemStack> items) {

	public boolean contains(int materialId) {
		return items.stream().anyMatch(item -> item.type().id == materialId);
	}

}
