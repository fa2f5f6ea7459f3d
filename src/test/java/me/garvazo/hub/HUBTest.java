/*
 * Runs the plug-in end to end on the stub server. run writes the config under plugins/HUB, pipes
 * the given console lines in as standard input and captures standard output while Server.main
 * runs. Each test then checks the printed log, and one also reads back the saved file.
 */
package me.garvazo.hub;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class HUBTest
{
	/**
	 * Relative to the working directory, where the stub JavaPlugin also resolves
	 * plugins/<name>/config.yml.
	 */
	private final Path config = Path.of("plugins/HUB/config.yml");

	// A null yaml keeps the saved config.
	private String run(String yaml, String... lines) throws Exception
	{
		Files.createDirectories(config.getParent());
		if(yaml != null)
			Files.writeString(config, "Config: {" + yaml + "}");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The last line has no trailing newline, but the reader still returns it. End of input
		// then ends the console loop and onDisable runs, since no stop line is sent.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(null);
		return out.toString();
	}

	@Test
	public void loadingAndStopping() throws Exception
	{
		assertEquals("[HUB] Plugin loaded! Version: 1.0\n[HUB_Plugin] Plugin active!\n", run("", "join A w 1 2 3"));
	}

	@Test
	public void hubGoesToSetHubAfterRestart() throws Exception
	{
		// The first run saves the hub at S's position w 1 2 3. The second passes null, so it
		// reloads that file and A is moved from 0 0 0 to 1.0 2.0 3.0.
		assertTrue(run("", "join S w 1 2 3", "S /hub", "op S", "S /sethub").contains("1.0\n[S] §6[Hub] §6Hub was set!"));
		assertTrue(run(null, "join A w 0 0 0", "A /hub").contains("A is at w 1.0 2.0 3.0\n[A] §6[Hub] §6Your now at the hub!"));
	}

	@Test
	public void joinGoesToHubWhenSet() throws Exception
	{
		assertTrue(run("settings: {on_join_tp_to_hub: true}", "join A w 1 2 3", "join B world 1 2 3").contains("1.0\nB is at world 0.0 64.0 0.0"));
	}

	@Test
	public void refusalsAndUsageInGermanWithPrefix() throws Exception
	{
		String refusal = "§a[X] §cNur Spieler können diesen Befehl nutzten!\n";
		// Bare hub and sethub lines come from the console, which is not a Player, so each gives
		// the refusal. The extra argument x gives the usage line.
		String out = run("language: {german: true}, settings: {prefix: '&a[X]'}", "hub", "sethub", "join S w 1 2 3", "S /sethub", "S /hub x", "op S", "S /sethub x");
		assertEquals("[HUB] Plugin geladen! Version: 1.0\n" + refusal + refusal + "[S] §a[X] §c/hub\n[S] §a[X] §c/sethub\n[HUB_Plugin] Plugin aktive!\n", out);
		// The stub saves each key in dotted form, so the check matches one flat line.
		assertTrue(Files.readString(config).contains("hub_loc.world: world"));
	}
}
