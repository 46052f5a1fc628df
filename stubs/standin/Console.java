// Stand-in game server: a console that starts the server in the working folder, loads and enables the plugin, then
// carries out one line of standard input at a time as the players' actions.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Location;

public class Console {
	static final String FORMS = "Lines: join <name> [op] | quit <name> | move <name> <world> <x> <y> <z> [<yaw> <pitch>]"
			+ " | chat <name> <text> (text starting with / is a command) | click <name> <slot>";
	private final StandInServer server;

	public Console(StandInServer server) {
		this.server = server;
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("."), System.out);
		server.loadPlugin();
		Console console = new Console(server);
		System.out.println(FORMS);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			console.handle(line);
		}
	}

	/** Carries out one line, then runs the tasks that it scheduled, as the server's ticks come. */
	public void handle(String line) throws InterruptedException {
		String[] words = line.trim().split("\\s+");
		StandInPlayer player = words.length > 1 ? server.getPlayer(words[1]) : null;
		try {
			if (words[0].equals("join") && (words.length == 2 || words.length == 3 && words[2].equals("op"))) {
				if (player == null) {
					server.join(words[1], words.length == 3);
				} else {
					server.out.println(words[1] + " is already online");
				}
			} else if (!words[0].matches("quit|move|chat|click") || words.length < 2) {
				server.out.println(FORMS);
			} else if (player == null) {
				server.out.println("No player " + words[1] + " is online");
			} else if (words[0].equals("quit") && words.length == 2) {
				server.quit(player);
			} else if (words[0].equals("chat") && words.length > 2) {
				server.chat(player, line.trim().split("\\s+", 3)[2]);
			} else if (words[0].equals("click") && words.length == 3) {
				player.click(Integer.parseInt(words[2]));
			} else if (words[0].equals("move") && (words.length == 6 || words.length == 8)) {
				boolean turned = words.length == 8;
				player.teleport(new Location(server.getWorld(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
						Double.parseDouble(words[5]), turned ? Float.parseFloat(words[6]) : 0, turned ? Float.parseFloat(words[7]) : 0));
			} else {
				server.out.println(FORMS);
			}
		} catch (NumberFormatException e) {
			server.out.println(FORMS);
		}
		server.runTasks();
	}
}
