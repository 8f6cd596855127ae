// Stand-in for the Bukkit API; a real server provides this type.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
