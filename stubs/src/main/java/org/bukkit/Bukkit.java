// Stand-in for the Bukkit API: the static handle on the running stand-in server.
package org.bukkit;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}

	public static void shutdown() {
		server.shutdown();
	}

}
