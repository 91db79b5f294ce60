package me.briveria.ATKToolKit;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ATKToolKitTest {

	@TempDir
	File plugins;

	Server server;

	List<String> run(String... commands) throws Exception {
		if (server == null) {
			server = new Server(new File("stubs/world.yml"), plugins);
		}
		server.run(new BufferedReader(new StringReader(String.join("\n", commands))));
		return server.lines;
	}

	@Test
	void versionInfo() throws Exception {
		List<String> lines = run("Alice /atk");
		assertTrue(lines.contains("[Alice] §9ATK"));
		assertTrue(lines.contains("[Alice] §aVersion: 1.0"));
	}

}
