// Stand-in for the Bukkit API: a service registered with the stand-in server.
package org.bukkit.plugin;

public record RegisteredServiceProvider<T>(T provider) {

	public T getProvider() {
		return provider;
	}

}
