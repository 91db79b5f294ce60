/*
 * Drives the plugin end to end through the stub server: each test feeds console lines of the form
 * "<player> /atk …" to run, which builds the server from stubs/world.yml on first use, then checks
 * the printed text. Later run calls in one test reuse that server, and its lines list keeps
 * growing, so each result also holds earlier output. JUnit gives each test a fresh instance and a
 * fresh temporary plugins folder.
 */
package me.briveria.ATKToolKit;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ATKToolKitTest {

	static final String OFFLINE = "[Alice] §8[§6ATK§8] That player is not online at the moment.";

	@TempDir
	File plugins;

	Server server;

	List<String> run(String... commands) throws Exception {
		if (server == null) {
			server = new Server(new File("stubs/world.yml"), plugins);
		}
		// An empty command list reads as no lines at all, so run() with no arguments only builds
		// the server and enables the plugin.
		server.run(new BufferedReader(new StringReader(String.join("\n", commands))));
		return server.lines;
	}

	static void expect(List<String> lines, String... expected) {
		assertTrue(lines.containsAll(List.of(expected)), lines.toString());
	}

	@Test
	void enableWritesConfig() throws Exception {
		run();
		assertTrue(new File(plugins, "ATKToolKit/config.yml").exists());
	}

	@Test
	void versionInfoWithoutUsageLine() throws Exception {
		List<String> lines = run("Alice /atk");
		expect(lines, "[Alice] §9ATK", "[Alice] §aVersion: 1.0");
		// The stub server answers a false onCommand with "/atk", so the absence of that line shows
		// the bare command returned true.
		assertFalse(lines.contains("[Alice] /atk"));
	}

	@Test
	void help() throws Exception {
		expect(run("Alice /atk help"), "[Alice] §cATK Help Coming Soon !");
	}

	@Test
	void reloadReadsPunishenableAgain() throws Exception {
		run("Alice /atk punish Bob");
		// The config is changed on disk after the first punish; after the reload the second punish
		// must not broadcast, so Carol's notice appears only once in the cumulative lines.
		Files.writeString(new File(plugins, "ATKToolKit/config.yml").toPath(), "punishenable: false");
		List<String> lines = run("Alice /atk reload", "Alice /atk punish Bob");
		expect(lines, "[Alice] §8[§6ATK§8] Config §asucessfully §8reloaded");
		assertEquals(1, lines.stream().filter("[Carol] §cBob§7 has been punished!"::equals).count());
	}

	@Test
	void clearChat() throws Exception {
		// "[Carol]  " is Carol receiving a single space, so this counts twenty such messages.
		assertEquals(20, run("Alice /atk clearchat").stream().filter("[Carol]  "::equals).count());
	}

	@Test
	void punishHitsTheNamedPlayerOnly() throws Exception {
		List<String> lines = run(Collections.nCopies(20, "Alice /atk punish Bob").toArray(new String[0]));
		expect(lines, "[Bob] PotionEffect[type=CONFUSION, duration=1000, amplifier=4]",
				"[Bob] PotionEffect[type=HUNGER, duration=1000, amplifier=4]", "[Bob] fire ticks 200",
				"explosion of power 1.0 at Location[x=-3.7, y=64.0, z=2.2]", "[Carol] §cBob§7 has been punished!");
		assertFalse(lines.stream().anyMatch(line -> line.startsWith("[Alice] fire") || line.contains("x=0.5")));
		expect(run("Alice /atk punish Nobody"), OFFLINE);
	}

	@Test
	void info() throws Exception {
		// X shows -3 for Bob at x = -3.7, so the coordinate is cut toward zero rather than
		// floored, which would give -4.
		expect(run("Alice /atk info Bob"), "[Alice] §8X: §a-3", "[Alice] §8In hand: §aBREAD", "[Alice] §8Is Flying: §atrue", "[Alice] §8Money: §a100.5");
		expect(run("Alice /atk info Nobody"), OFFLINE);
	}

	@Test
	void infoWithoutVault() throws Exception {
		File world = new File(plugins, "world.yml");
		Files.writeString(world.toPath(), Files.readString(Path.of("stubs/world.yml")).replace("vault: true", "vault: false"));
		// Assigned before run, so run keeps this server without Vault instead of building the
		// default one.
		server = new Server(world, plugins);
		expect(run("Alice /atk info Bob"), "[Alice] §8§4Unavaliable,requires Vault");
	}

	@Test
	void enderChest() throws Exception {
		expect(run("Alice /atk ec Bob"), "[Alice] opened Inventory[title=Bob's ender chest, items=[ItemStack[type=DIAMOND]]]");
	}

	@Test
	void inventory() throws Exception {
		expect(run("Alice /atk inv Bob"), "[Alice] opened Inventory[title=Bob's inventory, items=[ItemStack[type=BREAD], ItemStack[type=COMPASS]]]");
	}

	@Test
	void find() throws Exception {
		expect(run("Alice /atk find Bob"), "[Alice] compass target Location[x=-3.7, y=64.0, z=2.2]",
				"[Alice] §8[§6ATK§8] Your compass has been set to§a Bob's §8 location.");
	}

	@Test
	void itemSearch() throws Exception {
		// Bread (297) is in Bob's inventory and diamond (264) only in his ender chest, so the
		// first two commands give the found and not-found replies.
		expect(run("Alice /atk itemsearch 297 Bob", "Alice /atk itemsearch 264 Bob", "Alice /atk itemsearch bread Bob", "Alice /atk itemsearch 297 Nobody"),
				"[Alice] §8[§6ATK§8] That item has been found in their inventory.",
				"[Alice] §8[§6ATK§8] That item couldn't be found in the players inventory.",
				"[Alice] §8[§6ATK§8] The item id must be a number.", OFFLINE);
	}

	@Test
	void consoleIsRefused() throws Exception {
		run();
		// run() first loads the plugin; with server::print as the sender, replies go straight into
		// lines with no player prefix.
		assertTrue(ATKToolKit.plugin.onCommand(server::print, new Command(), "atk", new String[0]));
		expect(server.lines, "Only players can use this command.");
	}

	@Test
	void workbench() throws Exception {
		expect(run("Alice /atk wb"), "[Alice] §8[§6ATK§8] Workbench §aopened", "[Alice] opened a workbench");
	}

	@Test
	void shutdownStopsTheServer() throws Exception {
		// Shutdown stops the run loop, so help never runs and nothing at all is printed.
		assertEquals(List.of(), run("Alice /atk shutdown", "Alice /atk help"));
	}

	@Test
	void selectedBlockIsUnderAPlayerLookingDown() throws Exception {
		run();
		// The stub ray from Alice's eye goes down until it leaves the air above y = 64, landing in
		// the block at (0, 63, 0).
		assertEquals(new Location(0, 63, 0), ATKToolKit.plugin.getSelectedBlock(server.getPlayer("Alice")).getLocation());
	}

	@Test
	void withoutPermissionNothingHappens() throws Exception {
		// Bob and Carol lack the permission the commands need, so not even the usage line is
		// printed.
		assertEquals(List.of(), run("Bob /atk wb", "Carol /atk wb", "Carol /atk"));
	}

}
