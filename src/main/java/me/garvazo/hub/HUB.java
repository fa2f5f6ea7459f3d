/*
 * Plugin entry point that registers the join listener and the hub and sethub executors when
 * enabled, then copies default config values into the saved config file.
 */
package me.garvazo.hub;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.plugin.java.JavaPlugin;

public class HUB extends JavaPlugin {
	/**
	 * The language flag and prefix are read once, when the plugin object is built, so config edits
	 * reach them only after a reload.
	 */
	public boolean german = getConfig().getBoolean("Config.language.german");
	
	private String rawPrefix = getConfig().getString("Config.settings.prefix");
	/**
	 * Turns '&' colour codes in the prefix into chat colour codes.
	 */
	public String prefix = ChatColor.translateAlternateColorCodes('&', rawPrefix);	
	
	@Override
	public void onEnable()
	{
		registerEvents();
		registerCommands();
		loadConfig();
		if(german) 
			System.out.println("[HUB] Plugin geladen! Version: " + this.getDescription().getVersion());
		else 
			System.out.println("[HUB] Plugin loaded! Version: " + this.getDescription().getVersion());
	}
	
	@Override
	public void onDisable()
	{
		if(german) 
			System.out.println("[HUB_Plugin] Plugin aktive!");
		else 
			System.out.println("[HUB_Plugin] Plugin active!");
	}
		
	public void loadConfig()
	{
        getConfig().options().copyDefaults(true);
        saveConfig();
	}

	public void registerCommands()
	{
		getCommand("hub").setExecutor(new CommandHub(this));
		
		getCommand("sethub").setExecutor(new CommandSetHub(this));
		
	}
		
	public void registerEvents()
	{
		new Listeners(this);
	}
	
	
}
