// Stand-in for the Minecraft server's console: starts the stand-in server with one plug-in, then
// reads what players and the console type, one line each:
//   join NAME [op] | quit NAME | NAME /CMD ARGS | NAME TEXT | console /CMD ARGS
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Console {

	private final Server server;

	/** Starts a server in the given working directory and enables the plug-in in the given jar or folder. */
	public Console(final File workingDirectory, final File plugin) throws Exception {
		server = new Server(workingDirectory);
		server.loadPlugin(plugin);
	}

	public void handle(final String line) {
		final String[] words = line.trim().split("\\s+", 2);
		if (words.length < 2) return;
		final String rest = words[1];
		if (words[0].equals("join")) {
			final String[] join = rest.split("\\s+");
			final Player player = (Player) server.getOfflinePlayer(join[0]);
			if (player.isBanned()) {
				System.out.println(join[0] + " can't join: banned");
				return;
			}
			player.setOp(join.length > 1 && join[1].equals("op"));
			player.setOnline(true);
			System.out.println(join[0] + " joined");
		} else if (words[0].equals("quit")) {
			((Player) server.getOfflinePlayer(rest)).setOnline(false);
			System.out.println(rest + " left");
		} else if (words[0].equals("console") && rest.startsWith("/")) {
			server.dispatchCommand(server.getConsoleSender(), rest.substring(1));
		} else {
			final Player player = (Player) server.getOfflinePlayer(words[0]);
			if (!player.isOnline()) System.out.println(words[0] + " is not online");
			else if (rest.startsWith("/")) server.dispatchCommand(player, rest.substring(1));
			else chat(player, rest);
		}
	}

	/** Every online player is a recipient; unless cancelled, each one left gets the formatted line. */
	private void chat(final Player player, final String message) {
		final AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message, new LinkedHashSet<>(server.getOnlinePlayers()));
		server.getPluginManager().callEvent(event);
		if (event.isCancelled()) return;
		final String text = String.format(event.getFormat(), player.getDisplayName(), event.getMessage());
		for (final Player recipient : event.getRecipients()) recipient.sendMessage(text);
	}

	/** Takes the plug-in jar's path; the working directory is the server's. */
	public static void main(final String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		final Console console = new Console(new File("."), new File(args[0]));
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) console.handle(line);
	}
}
