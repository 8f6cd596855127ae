package commands;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

import static utils.utils_2.ChatColorU;

import vayk.BlocksToCommand;

public class btc implements CommandExecutor   {
    Plugin plugin = BlocksToCommand.getPlugin(BlocksToCommand.class);
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        try{
        /*0 Coordinate 1 (Required) or "reload"
          1 Coordinate 2 (Required)
          2 Delaytick
          3 Copy air (true/false) */
        if(args[0].equals("reload")){
            // Reload reads the config from disk first, then writes back any missing defaults.
            plugin.reloadConfig();
            plugin.saveDefaultConfig();
            plugin.getConfig().options().copyDefaults(true);
            plugin.saveConfig();
            sender.sendMessage(ChatColorU("Plugin reloaded successfully"));
            return true;
        }
        if(sender instanceof Player){   //If command was ran by a player
            Player player = (Player) sender;

            try {   //Try & execute proccess
                //Coordinate 1 proccesser
                String coordinate1string = args[0];     //Add first coordinate
                String[] coordinate1parts = coordinate1string.split(",");     //Split by comma
                ArrayList<Integer> coordinate1int = new ArrayList<Integer>();   //Create a ArrayList of integer type
                for (int i = 0; i < Math.max(3, coordinate1parts.length); i++) {   //Loop to integer type to ArrayList
                    coordinate1int.add(Integer.valueOf(coordinate1parts[i]));
                }

                try {   //Try execute proccess
                    //Coordinate 2 proccesser
                    String coordinate2string = args[1];     //Add second coordinate
                    String[] coordinate2parts = coordinate2string.split(",");     //Split by comma
                    ArrayList<Integer> coordinate2int = new ArrayList<Integer>();   //Create a ArrayList of integer type
                    for (int i = 0; i < Math.max(3, coordinate2parts.length); i++) {   //Loop to integer type to ArrayList
                        coordinate2int.add(Integer.valueOf(coordinate2parts[i]));
                    }


                    try {   //Try to catch invalid delaytick insert
                        Integer delaytickNumber = Integer.valueOf(args[2]);
                        if(delaytickNumber <= 0){
                            player.sendMessage(ChatColorU("Delaytick must be greater than 0"));
                            return true;
                        }
                        // The raw argument text is kept, so the entry shows the number exactly as
                        // it was typed.
                        String delaytick = "DELAYTICK " + args[2];
                        //Copy air proccess
                        Boolean copyair;
                        // Only true or false in any letter case are accepted; any other value
                        // stops the command.
                        if("true".equalsIgnoreCase(args[3])){
                            copyair = true;
                        }else if("false".equalsIgnoreCase(args[3])){
                            copyair = false;
                        }else{
                            player.sendMessage("Boolean wrong, you must write true or false");
                            return true;  }

                    //Region calculator proccess
                        //Region X proccess
                        int topBlockX = (coordinate1int.get(0) < coordinate2int.get(0) ? coordinate2int.get(0) : coordinate1int.get(0));
                        int bottomBlockX = (coordinate1int.get(0) > coordinate2int.get(0) ? coordinate2int.get(0) : coordinate1int.get(0));
                        //Region Y proccess
                        int topBlockY = (coordinate1int.get(1) < coordinate2int.get(1) ? coordinate2int.get(1) : coordinate1int.get(1));
                        int bottomBlockY = (coordinate1int.get(1) > coordinate2int.get(1) ? coordinate2int.get(1) : coordinate1int.get(1));
                        //Region Z proccess
                        int topBlockZ = (coordinate1int.get(2) < coordinate2int.get(2) ? coordinate2int.get(2) : coordinate1int.get(2));
                        int bottomBlockZ = (coordinate1int.get(2) > coordinate2int.get(2) ? coordinate2int.get(2) : coordinate1int.get(2));

                    //Relative position to string conver proccess
                        int playerx = player.getLocation().getBlockX();     //Obtain real player position in X
                        int playery = player.getLocation().getBlockY();     //Obtain real player position in Y
                        int playerz = player.getLocation().getBlockZ();     //Obtain real player position in Z

                        // Both corners belong to the selection, so each side counts one more block
                        // than the difference; an overflowing product becomes Long.MAX_VALUE so it
                        // fails the limit check instead of wrapping.
                        long volume = regionVolume((long) topBlockX - bottomBlockX + 1, (long) topBlockY - bottomBlockY + 1, (long) topBlockZ - bottomBlockZ + 1);    //Calculate the total blocks of the selection

                        //Avoid uses with more than 50000 blocks unless the limit is overridden
                        if(volume <= 50000 | plugin.getConfig().getString("OverrideLimit").equals("true")){

                        //Commands and sounds proccess
                            ArrayList<String> commandsArrayList = new ArrayList<String>();
                            ArrayList<String> soundsArrayList = new ArrayList<String>();
                        //Place sounds proccess
                            soundsArrayList.add("execute at %player% run playsound minecraft:block.stone.place block @a %block_x% %block_y% %block_z% 0.5 1");
                            soundsArrayList.add("execute at %player% run playsound minecraft:block.wood.place block @a %block_x% %block_y% %block_z% 0.5 1");

                        //Date and files creator proccess
                            //Obtain today time Hour Minute Second
                            Date now = new Date();
                            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");

                            //Declare folders, files & configuration of the file
                            //Declare folder(s)
                            File commandsFolder = new File(Bukkit.getServer().getPluginManager().getPlugin("BlocksToCommand").getDataFolder(), File.separator + "Commands");
                            //Declare file(s)
                            String time = format.format(now); //Save today hour
                            time = time.replace(":","");    //Remove the colons
                            // The file name is the hour, minute and second on a 24-hour clock, so
                            // two runs in the same second write to the same file.
                            File file = new File(commandsFolder, File.separator + time + ".yml");       //Select owner folder & declare the file name
                            // Loading an existing file keeps its other keys; only the
                            // playerCommands list below is replaced.
                            YamlConfiguration configuration = YamlConfiguration.loadConfiguration(file);    //Loads the file into the configuration


                            // Upper bounds are inclusive, so both corners are copied; e.g. 0,0,0
                            // to 2,2,2 copies 27 blocks.
                            for (int y = bottomBlockY; y <= topBlockY; y++){
                                for (int z = bottomBlockZ; z <= topBlockZ; z++){
                                    for (int x = bottomBlockX; x <= topBlockX; x++){

                                        //Save the actual block to paste
                                        Location location = new Location(player.getWorld(), x, y, z);
                                        Material material = location.getBlock().getType();
                                        String block = location.getBlock().getBlockData().getAsString();

                                        //Get the block position relative to our player
                                        String relativex = String.valueOf(x - playerx);
                                        String relativey = String.valueOf(y - playery);
                                        String relativez = String.valueOf(z - playerz);

                                        //Prefix non-negative offsets with a plus sign
                                        if(Integer.valueOf(relativex) >= 0){
                                            relativex = "+" + relativex;
                                        }
                                        if(Integer.valueOf(relativey) >= 0){
                                            relativey = "+" + relativey;
                                        }
                                        if(Integer.valueOf(relativez) >= 0){
                                            relativez = "+" + relativez;
                                        }

                                        //Paste air only when copyair is enabled
                                        if (material == Material.AIR){
                                            if (copyair){
                                                commandsArrayList.add("execute at %player% run setblock %block_x_int%"+relativex+" %block_y_int%"+relativey+" %block_z_int%"+relativez+" "+block);
                                                if (plugin.getConfig().getString("BlockSounds").equals("true")) {
                                                    Random r = new Random();
                                                    // Picks index 0 or 1, one of the two place sounds.
                                                    int randomNumber = r.nextInt(2);
                                                    commandsArrayList.add(soundsArrayList.get(randomNumber));
                                                }
                                                // Every setblock is followed by one delay entry, so
                                                // blocks are placed one per delay.
                                                commandsArrayList.add(delaytick);
                                            }
                                        }else{
                                            commandsArrayList.add("execute at %player% run setblock %block_x_int%"+relativex+" %block_y_int%"+relativey+" %block_z_int%"+relativez+" "+block);
                                            if (plugin.getConfig().getString("BlockSounds").equals("true")){
                                                Random r = new Random();
                                                int randomNumber = r.nextInt(2);
                                                commandsArrayList.add(soundsArrayList.get(randomNumber));
                                            }
                                            commandsArrayList.add(delaytick);
                                        }


                                    }
                                }
                            }
                        //Add all the blocks thats wanted to paste
                        configuration.set("dontcopythis"+".dontcopythis"+".playerCommands",commandsArrayList);
                        //Save into the real file

                            configuration.save(file);
                        //Send message to player
                        player.sendMessage(ChatColorU("File created succesfully"));
                        return true;

                        }else {
                            player.sendMessage(ChatColorU("Your selection is above &c50000 &8blocks &c("+volume+"&c)&8, due to file loading this can causes difficulties in your server, so &cit is disabled"));
                            return true;
                        }
                    }catch(java.lang.NumberFormatException | ArrayIndexOutOfBoundsException exception) {
                        player.sendMessage(ChatColorU("That is not a valid delaytick number or the command is incompleted"));
                        return true;
                    }catch(IOException ex){
                            ex.printStackTrace();
                        player.sendMessage(ChatColorU("The file could not be saved"));
                        return true;
                    }
                }catch(java.lang.NumberFormatException | ArrayIndexOutOfBoundsException exception) {
                    player.sendMessage(ChatColorU("Second coordinate is wrongly typed, it must be -> x,y,z"));
                    return true;
                }
            }catch(java.lang.NumberFormatException | ArrayIndexOutOfBoundsException exception) {
                player.sendMessage(ChatColorU("First coordinate is wrongly typed, it must be -> x,y,z"));
                return true;
            }

        }
            // Reached only by non-player senders, because every player path returns earlier.
            System.out.println(ChatColorU("This command can't be runned by console"));
            return true;

        }catch(ArrayIndexOutOfBoundsException ex){
            return false;
        }

    }

    /**
     * Returns 0 when any side is zero, before multiplying; otherwise the exact product, or
     * Long.MAX_VALUE when it overflows.
     */
    private static long regionVolume(long dx, long dy, long dz) {
        if (dx == 0 || dy == 0 || dz == 0) {
            return 0;
        }
        try {
            return Math.multiplyExact(Math.multiplyExact(dx, dy), dz);
        } catch (ArithmeticException e) {
            return Long.MAX_VALUE;
        }
    }

}
