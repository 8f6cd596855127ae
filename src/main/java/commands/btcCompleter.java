package commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

/**
 * Suggests what the next /btc argument can be, keeping only the suggestions that begin with the
 * word being typed.
 */
public class btcCompleter implements TabCompleter {
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        /*0 Coordinate 1 or "reload"
          1 Coordinate 2
          2 Delaytick (nothing to suggest)
          3 Copy air (true/false) */
        ArrayList<String> options = new ArrayList<String>();
        if(args.length == 1){
            options.add("reload");
        }
        // The player's block position is joined by commas without spaces so it stays a single
        // argument. The console gets no such suggestion.
        if(sender instanceof Player && (args.length == 1 || args.length == 2)){   //Player own block position
            Location location = ((Player) sender).getLocation();
            options.add(location.getBlockX()+","+location.getBlockY()+","+location.getBlockZ());
        }
        if(args.length == 4){
            options.add("true");
            options.add("false");
        }
        //Keep only the options that start with what is already typed
        ArrayList<String> completions = new ArrayList<String>();
        for (String option : options) {
            // The last entry is the word under the cursor. It is empty right after a space, so
            // every option passes.
            if(option.startsWith(args[args.length - 1])){
                completions.add(option);
            }
        }
        return completions;
    }
}
