/*
 * Bukkit plugin entry point that, on enable, saves default config values, registers a chat
 * listener and binds three commands to separate TimeStampEX executors. It then calls disablePlugin
 * if the VariableTriggers plugin is absent or the enable_plugin config flag is false.
 */
package com.github.cyrivel.VTExtension;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor {

	public void onEnable(){
		
		FileConfiguration config = this.getConfig();
		// Keys missing from the config on disk are filled from the defaults, and saveConfig writes
		// them out.
		config.options().copyDefaults(true);
		saveConfig();
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new VTEListen(this), this);
		// The flag is read here but tested only at the end, so the listener and commands are
		// already registered when it disables.
		boolean enable_plugin = this.getConfig().getBoolean("enable_plugin");
	    getCommand("timestamp").setExecutor(new TimeStampEX(this));
	    getCommand("getnick").setExecutor(new TimeStampEX(this));
	    getCommand("stringbuilder").setExecutor(new TimeStampEX(this));
	    
		Plugin VariableTriggers = getServer().getPluginManager().getPlugin("VariableTriggers");
		if (VariableTriggers != null) {
			getLogger().log(Level.INFO, "Detected VariableTriggers. Hooked successfully!");
		} else {
			getLogger().log(Level.SEVERE, "VariableTriggers not found! Install the latest VT and reload this plugin.");
			Bukkit.getPluginManager().disablePlugin(this);
		}
		// This check runs independently of the one above, so disablePlugin is called twice when
		// both fail.
		if (enable_plugin == false){
			getLogger().log(Level.SEVERE, "You disabled this plugin the config! Derp.");
			Bukkit.getPluginManager().disablePlugin(this);
		}
	}
	
	public void onDisable() {
		
	}
}
