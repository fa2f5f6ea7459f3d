// Stand-in for the server: runs the plug-in and the console lines in README.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private final List<Listener> listeners = new ArrayList<>();
	final List<String> worlds = new ArrayList<>();

	public static void main(String[] args) throws Exception
	{
		Bukkit.server = new Server();
		var players = new HashMap<String, Player>();
		var main = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml")).getMain();
		var plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		var console = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = console.readLine()) != null && !line.equals("stop");)
		{
			String[] words = line.split(" ");
			CommandSender sender = System.out::println;
			if(words[0].equals("join"))
			{
				var player = new Player(words[1], new Location(new World(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5])));
				players.put(words[1], player);
				Bukkit.server.worlds.add(words[2]);
				for(var listener : Bukkit.server.listeners)
					for(var method : listener.getClass().getMethods())
						if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == PlayerJoinEvent.class)
							method.invoke(listener, new PlayerJoinEvent(player));
				continue;
			}
			if(words[0].equals("op"))
			{
				players.get(words[1]).setOp(true);
				continue;
			}
			if(words.length > 1 && words[1].startsWith("/"))
			{
				sender = players.get(words[0]);
				words = line.substring(words[0].length() + 2).split(" ");
			}
			var command = plugin.getCommand(words[0]);
			if(command == null)
				sender.sendMessage("Unknown command: " + words[0]);
			else
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		plugin.onDisable();
	}

	public Server getPluginManager()
	{
		// Returns the server itself, which carries registerEvents, where Bukkit returns a separate
		// PluginManager.
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		// The plugin argument is ignored here, though Bukkit ties each listener to its plugin.
		listeners.add(listener);
	}
}
