// Stand-in for a Minecraft server, for trying the plug-in without one: it loads the plug-in that
// plugin.yml names, gives it one player in one world, and runs the lines typed on standard input.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
    private final World world = new World();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final CommandSender console = System.out::println;
    private final Player player;
    private final String name;
    private final JavaPlugin plugin;

    /** Loads and enables the plug-in in folder/plugins/name, with the player standing at block x,y,z. */
    public StandInServer(File folder, int x, int y, int z) throws ReflectiveOperationException {
        Location location = new Location(world, x, y, z);
        player = new Player() {
            public Location getLocation() {
                return location;
            }

            public World getWorld() {
                return world;
            }

            public void sendMessage(String message) {
                System.out.println(message);
            }
        };
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        for (Map.Entry<?, ?> command : ((Map<?, ?>) description.get("commands")).entrySet()) {
            commands.put((String) command.getKey(), new PluginCommand((String) ((Map<?, ?>) command.getValue()).get("usage")));
        }
        name = (String) description.get("name");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        Bukkit.setServer(this);
        plugin.init(new File(folder, "plugins/" + name), commands);
        plugin.onEnable();
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginName -> pluginName.equals(name) ? plugin : null;
    }

    /**
     * Runs one line: "setblock x y z block", "/command args" as the player, "command args" as the
     * console; a line that ends in a Tab prints the completions for what stands before it. A command
     * that returns false prints its usage.
     */
    public void run(String line) {
        boolean tab = line.endsWith("\t");
        String[] words = (tab ? line.substring(0, line.length() - 1) : line).split(" ", -1);
        try {
            if (words[0].equals("setblock")) {
                BlockData data;
                try {
                    data = Bukkit.createBlockData(words[4]);
                } catch (IllegalArgumentException e) {
                    System.out.println("Unknown block: " + words[4]);
                    return;
                }
                world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])).setBlockData(data);
                return;
            }
            String label = words[0].replaceFirst("^/", "");
            PluginCommand command = commands.get(label);
            if (command == null) {
                System.out.println("Unknown command");
                return;
            }
            CommandSender sender = words[0].startsWith("/") ? player : console;
            String[] args = Arrays.copyOfRange(words, 1, words.length);
            if (tab) {
                System.out.println(command.getTabCompleter().onTabComplete(sender, command, label, args));
            } else if (!command.getExecutor().onCommand(sender, command, label, args)) {
                sender.sendMessage(command.getUsage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Runs each line of the input, then disables the plug-in. */
    public void run(BufferedReader input) throws IOException {
        for (String line; (line = input.readLine()) != null; ) {
            run(line);
        }
        plugin.onDisable();
    }

    public static void main(String[] args) throws Exception {
        new StandInServer(new File("."), 0, 64, 0).run(new BufferedReader(new InputStreamReader(System.in)));
    }
}
