/*
 * Prefixes text with the plugin's tag and turns ampersand color codes into chat colors.
 */
package utils;

import org.bukkit.ChatColor;

public class utils_2 {

    public static String ChatColorU(String text){
        String newtext = ChatColor.translateAlternateColorCodes('&',"&f[&6&lBlocksToCommand&r&f] &8"+text);
        return newtext;
    }
}
