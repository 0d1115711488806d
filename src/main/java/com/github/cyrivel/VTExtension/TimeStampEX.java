/*
 * Answers the commands bound to this executor: timestamp replies with the current Unix time in
 * seconds, getnick replies with the named online player's display name, and any other command
 * echoes its arguments back.
 */
package com.github.cyrivel.VTExtension;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TimeStampEX implements CommandExecutor {

	Main plugin;

	public TimeStampEX(Main instance) {
		this.plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equals("timestamp")) {
			// Integer division drops the milliseconds, so 1234567 ms gives "1234".
			sender.sendMessage(String.valueOf(System.currentTimeMillis() / 1000));
			return true;
		}
		// Checked after timestamp, which needs no arguments; returning false makes Bukkit send the
		// command's usage text.
		if (args.length == 0) {
			return false;
		}
		if (cmd.getName().equals("getnick")) {
			Player player = plugin.getServer().getPlayer(args[0]);
			sender.sendMessage(player != null ? player.getDisplayName() : "Player not found: " + args[0]);
		} else {
			// Arguments are joined with no separator, so "a b" comes back as "ab".
			sender.sendMessage(String.join("", args));
		}
		return true;
	}
}
