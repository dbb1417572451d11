/*
 * Runs one plugin session through the stub server's console and checks both the saved config file
 * and every line printed to standard output.
 */
package me.fenvelor.snowhub;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

	@Test
	public void session() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		Path config = Files.createTempDirectory("snow").resolve("SnowHub/config.yml");
		Server server = new Server(new Main(), config.getParent().toFile());
		for (String line : "addsnow,/addsnow,op,/addsnow now,tp 10.5 64 -3.2,/addsnow".split(",")) {
			server.console(line);
		}
		// The spot is stored floored: 10.5 becomes 10.0 and -3.2 becomes -4.0.
		assertTrue(new String(Files.readAllBytes(config)).contains("world;10.0;64.0;-4.0"));
		Files.write(config, "locations: [world;0;64;0, world;0;80;0, world;0;64;200]".getBytes());
		server.console("/snowreload");
		assertEquals("Config created\nSnowHub enabled\nNo permission\nUsage: /addsnow\nSnow spot added\nConfig reloaded\n", out.toString());
		out.reset();
		Thread.sleep(2500);
		server.console("stop");
		Thread.sleep(100);
		// Reduces each particle line at x 0, z 0 to its y; a line for the spot at z 200 stays
		// whole and fails the match below.
		String snow = out.toString().replace("SnowHub disabled\n", "").replaceAll("[56]\\d\\d FIREWORKS_SPARK world 0.0 (\\d+).0 0.0 100.0 [1-6]\\d\\.\\d+ 100.0\n", "$1 ");
		assertTrue(snow, out.toString().contains("SnowHub disabled") && snow.matches("((64 ){4}(80 ){4}){2,}"));
	}
}
