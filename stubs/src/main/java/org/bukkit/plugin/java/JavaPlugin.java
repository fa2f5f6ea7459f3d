// Stand-in for the server API: a plug-in.
package org.bukkit.plugin.java;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public FileConfiguration getConfig()
	{
		if(config == null)
			config = new FileConfiguration(Path.of("plugins", description.getName(), "config.yml"), getClass().getResourceAsStream("/config.yml"));
		return config;
	}

	public void saveConfig()
	{
		getConfig().save();
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public Command getCommand(String name)
	{
		// Matches only the exact key in plugin.yml, with none of the lowercasing or alias lookup
		// that Bukkit applies.
		return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
	}

	public Server getServer()
	{
		return Bukkit.getServer();
	}

	public abstract void onEnable();

	public abstract void onDisable();
}
