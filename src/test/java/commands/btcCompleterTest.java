/*
 * Types partial /btc lines that end in a Tab, as a player at 3,70,-2, and checks the suggestion
 * list printed for each argument position.
 */
package commands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import server.PluginTest;
import server.StandInServer;

class btcCompleterTest extends PluginTest {

    @Test
    void suggestsWhatEachArgumentTakes() throws Exception {
        StandInServer server = start(3, 70, -2);
        assertEquals("[reload, 3,70,-2]\n", type(server, "/btc \t"));
        assertEquals("[reload]\n", type(server, "/btc re\t"));
        // The trailing space leaves a third, empty argument, the delaytick, and btcCompleter
        // suggests nothing when args.length is 3.
        assertEquals("[]\n", type(server, "/btc 1,2,3 4,5,6 \t"));
        assertEquals("[false]\n", type(server, "/btc 1,2,3 4,5,6 1 f\t"));
    }
}
