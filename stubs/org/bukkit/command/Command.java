// Stand-in for the Bukkit API; a real server provides this type.
package org.bukkit.command;

public class Command {
}
