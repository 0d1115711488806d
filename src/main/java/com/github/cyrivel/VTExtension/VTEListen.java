/*
 * Swaps a chat message for a fixed line when a config switch is on and the message contains a
 * configured word.
 */
package com.github.cyrivel.VTExtension;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class VTEListen implements Listener {

	Main plugin;
	
	public VTEListen(Main instance) {
		this.plugin = instance;
	}
	
	@EventHandler
	public void onPlayerChat(PlayerChatEvent event) {
		// Values are read from the plugin's loaded config on every message.
		boolean enableseekrits = plugin.getConfig().getBoolean("enableseekrits");
		String seekrit_word = plugin.getConfig().getString("seekrit_word");
		// Case-sensitive substring test, evaluated only when the flag is true.
		if (enableseekrits && event.getMessage().contains(seekrit_word)) {
			event.setMessage("I'm a pretty pony!");
		}
	}
}
