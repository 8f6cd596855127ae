/*
 * Runs /btc end to end on StandInServer: it builds a small world, runs the command, and reads the
 * command list through written(), which deletes the file so that each run is checked on its own.
 * The tests cover corner order, copying air, place sounds taken from the config, and the message
 * for each kind of wrong input.
 */
package commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import server.PluginTest;
import server.StandInServer;

class btcTest extends PluginTest {

    /** The player at 2,65,-1; stone and stairs at the bottom corner's layer, planks at the top corner. */
    private StandInServer world(boolean sounds) throws Exception {
        StandInServer server = start(2, 65, -1);
        Files.writeString(file("config.yml").toPath(), "OverrideLimit: false\nBlockSounds: " + sounds + "\n");
        type(server, "/btc reload", "setblock 2 64 -1 stone", "setblock 3 64 -1 minecraft:oak_stairs[facing=east]",
                "setblock 3 65 0 oak_planks");
        return server;
    }

    @Test
    void writesTheBlocksBetweenBothCornersRelativeToThePlayer() throws Exception {
        StandInServer server = world(false);
        // Offsets are the block minus the player's position. For example, stone at 2,64,-1 minus
        // the player at 2,65,-1 gives +0 -1 +0, and each setblock is followed by the delaytick as
        // typed, 05.
        List<String> expected = List.of(
                "execute at %player% run setblock %block_x_int%+0 %block_y_int%-1 %block_z_int%+0 minecraft:stone", "DELAYTICK 05",
                "execute at %player% run setblock %block_x_int%+1 %block_y_int%-1 %block_z_int%+0 minecraft:oak_stairs[facing=east]", "DELAYTICK 05",
                "execute at %player% run setblock %block_x_int%+1 %block_y_int%+0 %block_z_int%+1 minecraft:oak_planks", "DELAYTICK 05");
        assertTrue(type(server, "/btc 2,64,-1 3,65,0 05 false").contains("File created succesfully"));
        assertEquals(expected, written());
        // The corners are swapped and the same list is asserted, so the output must not depend on
        // which corner comes first.
        type(server, "/btc 3,65,0 2,64,-1 05 false");
        assertEquals(expected, written());
    }

    @Test
    void copiesAirWhenAskedAndAddsPlaceSounds() throws Exception {
        StandInServer server = world(false);
        type(server, "/btc 2,64,-1 3,65,0 1 TRUE");
        List<?> commands = written();
        // The box from 2,64,-1 to 3,65,0 holds 2×2×2 = 8 blocks, and with air copied each one
        // gives a setblock and a DELAYTICK line, 16 in all; TRUE in capitals is accepted.
        assertEquals(16, commands.size());
        assertTrue(commands.contains("execute at %player% run setblock %block_x_int%+0 %block_y_int%+0 %block_z_int%+0 minecraft:air"));

        server = world(true);
        type(server, "/btc 2,64,-1 3,65,0 1 false");
        commands = written();
        // Only the three placed blocks are written, each as a group of three lines with the
        // playsound second, so 9 lines with sounds at indexes 1, 4 and 7.
        assertEquals(9, commands.size());
        for (int i = 1; i < 9; i += 3) {
            assertTrue(commands.get(i).toString().matches("execute at %player% run playsound minecraft:block\\.(stone|wood)\\.place .*"));
        }
    }

    @Test
    void refusesWrongInputWithItsOwnMessage() throws Exception {
        StandInServer server = world(false);
        // The last case spans 50×20×51 = 51,000 blocks, which is over the limit because
        // OverrideLimit is false, and none of the cases may leave a file behind.
        String[][] cases = {
                {"/btc 0,a,0 1,1,1 1 false", "First coordinate is wrongly typed"},
                {"/btc 0,0,0 1,a,1 1 false", "Second coordinate is wrongly typed"},
                {"/btc 0,0,0 1,1,1 x false", "not a valid delaytick"},
                {"/btc 0,0,0 1,1,1", "not a valid delaytick"},
                {"/btc 0,0,0 1,1,1 0 false", "Delaytick must be greater than 0"},
                {"/btc 0,0,0 1,1,1 1 yes", "Boolean wrong"},
                {"/btc 0,0,0 49,19,50 1 false", "above \u00a7c50000"}};
        for (String[] wrong : cases) {
            assertTrue(type(server, wrong[0]).contains(wrong[1]), wrong[0]);
            assertNull(written(), wrong[0]);
        }
    }
}
