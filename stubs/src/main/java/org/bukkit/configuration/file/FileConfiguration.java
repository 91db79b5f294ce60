// Stand-in for Bukkit's FileConfiguration: a plug-in's config.yml.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<String, Object> values) {

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	public String getString(String path) {
		return (String) values.get(path);
	}

}
