package server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.io.TempDir;

/** Loads the plug-in through the stand-in server in a fresh folder and types lines into it. */
public abstract class PluginTest {
    /**
     * Each test gets a fresh folder, so one test's config and command files never reach another.
     */
    @TempDir
    protected File folder;

    protected StandInServer start(int x, int y, int z) throws ReflectiveOperationException {
        return new StandInServer(folder, x, y, z);
    }

    /** Runs the lines and returns what they print. */
    protected static String type(StandInServer server, String... lines) {
        // Player and console messages both go to System.out, so both are captured here. Stack
        // traces go to standard error and are not captured.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            for (String line : lines) {
                server.run(line);
            }
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    protected File file(String path) {
        return new File(folder, "plugins/BlocksToCommand/" + path);
    }

    /** The commands that the last run wrote, its file then removed; null when no file was written. */
    protected List<?> written() {
        // listFiles gives null when the folder doesn't exist yet. Deleting the file read here
        // keeps the next call from seeing the same run again.
        File[] files = file("Commands").listFiles();
        if (files == null || files.length == 0) {
            return null;
        }
        List<?> commands = (List<?>) YamlConfiguration.loadConfiguration(files[0]).get("dontcopythis.dontcopythis.playerCommands");
        files[0].delete();
        return commands;
    }
}
