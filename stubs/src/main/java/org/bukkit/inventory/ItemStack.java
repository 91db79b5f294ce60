// Stand-in for the Bukkit API: one item.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material type) {

	public Material getType() {
		return type;
	}

}
