/*
 * Checks the plug-in's lifecycle on StandInServer. Enabling it writes config.yml with
 * OverrideLimit false and BlockSounds true, and registers /btc. Disabling it keeps a config edited
 * on disk, "/btc reload" picks up OverrideLimit, and a console sender is refused.
 */
package vayk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.StringReader;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

import server.PluginTest;
import server.StandInServer;

class BlocksToCommandTest extends PluginTest {

    @Test
    void enableWritesTheConfigAndDisableKeepsItsEditOnDisk() throws Exception {
        StandInServer server = start(0, 64, 0);
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file("config.yml"));
        assertEquals("false", config.getString("OverrideLimit"));
        assertEquals("true", config.getString("BlockSounds"));
        assertTrue(type(server, "/btc reload").contains("reloaded"), "/btc is registered");

        Files.writeString(file("config.yml").toPath(), "OverrideLimit: true\nBlockSounds: false\n");
        // An empty reader runs no lines, so this only calls onDisable, and the file must still
        // hold the edited values afterwards.
        server.run(new BufferedReader(new StringReader("")));
        config = YamlConfiguration.loadConfiguration(file("config.yml"));
        assertEquals("true", config.getString("OverrideLimit"));
        assertEquals("false", config.getString("BlockSounds"));
    }

    @Test
    void reloadReadsTheLimitOverrideFromDisk() throws Exception {
        StandInServer server = start(0, 64, 0);
        // From 0 to 50 on each axis is 51³ = 132,651 blocks, which is above the limit while the
        // default OverrideLimit is false.
        assertTrue(type(server, "/btc 0,0,0 50,50,50 1 false").contains("above"));
        assertNull(written());

        Files.writeString(file("config.yml").toPath(), "OverrideLimit: true\nBlockSounds: false\n");
        assertTrue(type(server, "/btc reload").contains("\u00a78Plugin reloaded successfully"));
        assertTrue(type(server, "/btc 0,0,0 50,50,50 1 false").contains("File created succesfully"));
        assertNotNull(written());
    }

    @Test
    void consoleIsTurnedAway() throws Exception {
        StandInServer server = start(0, 64, 0);
        // Without a leading slash StandInServer sends the line as the console.
        assertTrue(type(server, "btc 0,0,0 1,1,1 1 true").contains("This command can't be runned by console"));
        assertNull(written());
    }
}
