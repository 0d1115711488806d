// Stand-in Minecraft server with VariableTriggers and one online player, NAME and NICK: Bukkit's own
// classes run the plugin jar given first; Server and Player are Mockito mocks. Input: /commands or chat.
import static org.mockito.AdditionalAnswers.delegatesTo;
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.*;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPluginLoader;

public class StandInServer {

	public static void main(String[] args) throws Exception {
		Server server = mock(Server.class, RETURNS_MOCKS);
		Player player = mock(Player.class);
		SimpleCommandMap commands = new SimpleCommandMap(server);
		SimplePluginManager manager = new SimplePluginManager(server, commands);
		PluginManager plugins = mock(PluginManager.class, delegatesTo(manager));
		// The VariableTriggers lookup here returns a bare mock Plugin, unlike a real server, which
		// returns null unless that plugin is loaded.
		doReturn(mock(Plugin.class)).when(plugins).getPlugin("VariableTriggers");
		when(server.getPluginManager()).thenReturn(plugins);
		when(server.getPluginCommand(anyString())).thenAnswer(call -> commands.getCommand(call.getArgument(0)));
		// Only a case-insensitive full-name match finds the player, unlike CraftBukkit's
		// getPlayer, which also accepts a name prefix.
		when(server.getPlayer(anyString())).thenAnswer(call -> args[1].equalsIgnoreCase(call.getArgument(0)) ? player : null);
		when(server.getWarningState()).thenReturn(Warning.WarningState.DEFAULT);
		when(server.getLogger()).thenReturn(Logger.getGlobal());
		when(player.getDisplayName()).thenReturn(args[2]);
		doAnswer(call -> {
			System.out.println((String) call.getArgument(0));
			return null;
		}).when(player).sendMessage(anyString());
		Bukkit.setServer(server);
		manager.registerInterface(JavaPluginLoader.class);
		manager.enablePlugin(manager.loadPlugin(new File(args[0])));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			if (line.startsWith("/")) {
				commands.dispatch(player, line.substring(1));
			} else {
				PlayerChatEvent chat = new PlayerChatEvent(player, line, "<%1$s> %2$s", Collections.singleton(player));
				plugins.callEvent(chat);
				System.out.println(String.format(chat.getFormat(), args[2], chat.getMessage()));
			}
		}
	}
}
