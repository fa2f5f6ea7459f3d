/*
 * Saves the calling player's world name and x, y, z as the hub in the plugin config and writes it
 * to disk, so the hub command and the join teleport read the new spot. Only players holding
 * hub_plugin.sethub can set it, and a player without it gets no reply.
 */
package me.garvazo.hub;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSetHub implements CommandExecutor
{
	private HUB plugin;
	
	public CommandSetHub(HUB plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			Player p = (Player) sender;
			
			if(p.hasPermission("hub_plugin.sethub"))
			{				
				if(args.length == 0)
				{
					// Only position is stored: yaw and pitch are dropped, so hub teleports use the
					// default facing of a new Location.
					Location loc = p.getLocation();
					
					String world = p.getWorld().getName();
					double x = loc.getX();
					double y = loc.getY();
					double z = loc.getZ();
					
					plugin.getConfig().set("Config.hub_loc.world", world);
					plugin.getConfig().set("Config.hub_loc.x", x);
					plugin.getConfig().set("Config.hub_loc.y", y);
					plugin.getConfig().set("Config.hub_loc.z", z);
					// saveConfig writes the in-memory values to config.yml, so the hub survives a
					// restart.
					plugin.saveConfig();
					if(plugin.german)
						p.sendMessage(plugin.prefix + " §6Hub wurde gesetzt!");
					else
						p.sendMessage(plugin.prefix + " §6Hub was set!");
				}
				else
					p.sendMessage(plugin.prefix + " §c/sethub");
			}
		}
		else
		{
			if(plugin.german) 
				sender.sendMessage(plugin.prefix + " §cNur Spieler können diesen Befehl nutzten!");
			else 
				sender.sendMessage(plugin.prefix + " §cOnly players can use this command!");
		}

		return true;
	}

}
