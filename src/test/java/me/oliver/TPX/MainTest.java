/*
 * Runs the TPX plugin through the stub server: each test feeds scripted command lines to
 * Bukkit.main via System.in, captures System.out, and checks that each expected text appears once
 * colour codes are removed. The config is deleted before each test, so every test starts from the
 * defaults.
 */
package me.oliver.TPX;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.*;

public class MainTest {
	@Before
	public void removeConfig() {
		new File("plugins/TPX/config.yml").delete();
	}

	private static void run(String input, String... messages) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		for (String message : messages) {
			// Colours print as a section sign followed by one code character, so removing both
			// pairs lets the messages match as plain text.
			assertTrue(out.toString("UTF-8").replaceAll("\u00a7.", "").contains(message));
		}
	}

	@Test
	public void enabling() throws Exception {
		run("");
		assertTrue(new File("plugins/TPX/config.yml").exists());
		run("Bob tptoggle");
		// The stub clears its players on every run, so Bob sends a line first to exist again, and
		// "hi" only gets Unknown command; his toggle still holds because the saved config survives
		// between runs of one test.
		run("Bob hi\nAnn tpx Bob", "Bob has their TP disabled!");
	}

	@Test
	public void tptoggle() throws Exception {
		run("Bob tptoggle\nBob tptoggle", "no longer TP to you!\n[Bob] People can now");
	}

	@Test
	public void tptoggleOthers() throws Exception {
		run("Cat tptoggle Bob\nop Ann\nAnn tptoggle Zed\nAnn tptoggle Cat\nAnn tptoggle Cat",
				"You dont have permission!", "That player is not online!",
				"off!\n[Cat] Ann just toggled your TP off!", "on!\n[Cat] Ann just toggled your TP on!");
	}

	@Test
	public void tpx() throws Exception {
		run("Bob tpx\nBob tpx Zed\nBob tptoggle\nAnn tpx Bob\nBob tptoggle\nAnn tpx Bob",
				"Error: Usage: /tpx <player>\n[Bob] That player is not online!",
				"disabled!\n[Bob] Ann just tried to TP to you, but couldnt\n[Bob] People",
				"Ann is now at 0\n[Ann] You just teleported to Bob!\n[Bob] Ann just teleported to you!");
	}
}
