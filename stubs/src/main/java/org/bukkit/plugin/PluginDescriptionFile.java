// Stand-in for the Bukkit API: what plugin.yml tells of a plug-in.
package org.bukkit.plugin;

public record PluginDescriptionFile(String name, String version) {

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

}
