/*
 * A Bukkit plugin that keeps a saved list of player names who refuse teleports. Players can toggle
 * themselves on that list, or toggle others if they hold the tptoggle.others permission. Another
 * player can be teleported to unless they are listed. onEnable loads the list from the config key
 * Bypasstp into a shared field, and each toggle edits that field, writes it back and saves at
 * once, while tpx only reads it.
 */
package me.oliver.TPX;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	/**
	 * Names of players who have turned teleports to them off; set in onEnable, so it is null
	 * before the plugin is enabled.
	 */
	public List<String> bypassTP;




	@Override
	public void onEnable() {
		// Copying defaults and then saving writes any missing default keys into the config file on
		// first start.
		getConfig().options().copyDefaults(true);
		saveConfig();
		// Wrapped in an ArrayList so that add and remove work on the list.
		this.bypassTP = new ArrayList<String>(getConfig().getStringList("Bypasstp"));
	}





	/**
	 * Always returns true, so Bukkit never shows the usage message, and a sender that is not a
	 * player gets no reply.
	 */
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args){
		if (sender instanceof Player) {
			Player player = (Player) sender;

			//Toggle TP Command
			if (cmd.getName().equalsIgnoreCase("tptoggle")) {
				// With no argument the sender toggles themself; with more than one argument
				// nothing happens.
				if (args.length == 0) {
					if (bypassTP.contains(player.getName())) { 
						bypassTP.remove(player.getName());
						// Each change is saved at once so the list survives a restart.
						getConfig().set("Bypasstp", bypassTP);
						saveConfig();
						player.sendMessage(ChatColor.GREEN + "People can now TP to you!");
					}else if (!bypassTP.contains(player.getName())) {
						bypassTP.add(player.getName());
						getConfig().set("Bypasstp", bypassTP);
						saveConfig();
						player.sendMessage(ChatColor.GREEN + "People can no longer TP to you!");
					}
				}
				//Toggle TP with name chosen
				else if (args.length == 1){

					if (player.hasPermission("tptoggle.others")) {

						// Stores target.getName() rather than args[0], since the lookup may match
						// a partial name.
						Player target = Bukkit.getServer().getPlayer(args[0]);
						if (target == null) {
							player.sendMessage(ChatColor.RED + "That player is not online!");
							return true;
						}

						if (bypassTP.contains(target.getName())) { 
							bypassTP.remove(target.getName());
							getConfig().set("Bypasstp", bypassTP);
							saveConfig();
							player.sendMessage(ChatColor.GREEN + "Toggled the TP of "+ ChatColor.AQUA + target.getName() + ChatColor.GREEN + " on!");
							target.sendMessage(ChatColor.AQUA + player.getName() + ChatColor.GREEN + " just toggled your TP on!");
						}else if (!bypassTP.contains(target.getName())) {
							bypassTP.add(target.getName());
							getConfig().set("Bypasstp", bypassTP);
							saveConfig();
							player.sendMessage(ChatColor.GREEN + "Toggled to tp of "+ ChatColor.AQUA + target.getName() + ChatColor.GREEN + " off!");
							target.sendMessage(ChatColor.AQUA + player.getName() + ChatColor.GREEN + " just toggled your TP off!");
						}
					}else{
						player.sendMessage(ChatColor.RED + "You dont have permission!");
					}
				}
			}//tptoggle command end

			//TP Command
			else if (cmd.getName().equalsIgnoreCase("tpx")){
				if (args.length == 0) {
					// With no target, tpx shows the configurable ErrorMessage text.
					player.sendMessage(ChatColor.RED+ "Error: "+ ChatColor.DARK_RED + getConfig().getString("ErrorMessage"));
				}else if (args.length == 1){
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if (target == null) {
						player.sendMessage(ChatColor.RED + "That player is not online!");
						return true;
					}

					// A listed target blocks the teleport and is told who tried.
					if (bypassTP.contains(target.getName())) { 
						player.sendMessage(ChatColor.AQUA + target.getName() + ChatColor.GREEN + " has their TP disabled!");
						target.sendMessage(ChatColor.AQUA + player.getName() + ChatColor.GREEN + " just tried to TP to you, but couldnt");
					return true;
					}
					player.teleport(target.getLocation());
					player.sendMessage(ChatColor.GREEN + "You just teleported to "+ ChatColor.AQUA + target.getName() + ChatColor.GREEN + "!" );
					target.sendMessage(ChatColor.AQUA + player.getName() + ChatColor.GREEN + " just teleported to you!");
				}
			}
		}
		return true;
	}
}
