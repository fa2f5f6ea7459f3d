/*
 * Teleports a player to the hub saved under Config.hub_loc, the keys the sethub command writes,
 * and replies in German or English depending on the plugin's german flag.
 */
package me.garvazo.hub;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHub implements CommandExecutor
{
	private HUB plugin;
	
	public CommandHub(HUB plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			Player p = (Player) sender;
			
			if(args.length == 0)
			{
				String world = plugin.getConfig().getString("Config.hub_loc.world");
				double x = plugin.getConfig().getDouble("Config.hub_loc.x");
				double y = plugin.getConfig().getDouble("Config.hub_loc.y");
				double z = plugin.getConfig().getDouble("Config.hub_loc.z");
				
				// Bukkit.getWorld returns null when no loaded world has the stored name, so the
				// check below ends the command silently without teleporting.
				Location hub = new Location(Bukkit.getWorld(world), x, y, z);
				if(hub.getWorld() == null)
					return true;
				
				p.teleport(hub);
				if(plugin.german) 
					p.sendMessage(plugin.prefix + " §6Du bist jetzt beim hub!");
				else 
					p.sendMessage(plugin.prefix + " §6Your now at the hub!");
			}
			else
				p.sendMessage(plugin.prefix + " §c/hub");
		}
		else
		{
			if(plugin.german) 
				sender.sendMessage(plugin.prefix + " §cNur Spieler können diesen Befehl nutzten!");
			else 
				sender.sendMessage(plugin.prefix + " §cOnly players can use this command!");
		}

		// Returning true tells Bukkit the command was handled, so it never prints the plugin.yml
		// usage text.
		return true;
	}

}
