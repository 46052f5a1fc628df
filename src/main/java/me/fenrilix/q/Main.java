package me.fenrilix.q;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * These lists hold live Player objects in memory only. They are emptied on reload and cleared
	 * per player on quit.
	 */
	public List<Player> settingQ = new ArrayList<Player>(); //LIST OF PLAYERS WHO ARE SETTING A QUESTION.
	public List<Player> settingA = new ArrayList<Player>(); //LIST OF PLAYERS WHO ARE SETTING AN ANSWER.
	public List<Player> viewing = new ArrayList<Player>(); //LIST OF PLAYERS WHO ARE VIEWING QA.
	public List<Player> settingCmd = new ArrayList<Player>(); //LIST OF PLAYERS WHO ARE SETTING THE COMMAND
	
	/**
	 * Each list marks the players whose next chat message is checked against that stage's answer.
	 */
	public List<Player> stage1 = new ArrayList<Player>(); //PLAYERS STAGE 1(1ST QUESTION)
	public List<Player> stage2 = new ArrayList<Player>(); //PLAYERS STAGE 2(2ND QUESTION)
	public List<Player> stage3 = new ArrayList<Player>(); //PLAYERS STAGE 3(3RD QUESTION)
	public List<Player> stage4 = new ArrayList<Player>(); //PLAYERS STAGE 4(4TH QUESTION)
	public List<Player> stage5 = new ArrayList<Player>(); //PLAYERS STAGE 5(5TH QUESTION)
	public List<Player> stage6 = new ArrayList<Player>(); //PLAYERS STAGE 6(6TH QUESTION)
	public List<Player> stage7 = new ArrayList<Player>(); //PLAYERS STAGE 7(7TH QUESTION)
	public List<Player> stage8 = new ArrayList<Player>(); //PLAYERS STAGE 8(8TH QUESTION)
	public List<Player> stage9 = new ArrayList<Player>(); //PLAYERS STAGE 9(9TH QUESTION)
	public List<Player> stage10 = new ArrayList<Player>(); //PLAYERS STAGE 10(10TH QUESTION)
	
	/**
	 * The last one made. Each wrong answer makes its own, so waiting tasks never share a player.
	 */
	restart rs = new restart(); //RESTART THE STAGE (wrong answer)
	/**
	 * The last one made. Each correct answer makes its own, so waiting tasks never share a player.
	 */
	nextStage ns = new nextStage(); //THE NEXT STAGE! (correct answer)
	
	public void onEnable() {
		// The plugin is its own listener, so the handlers below are methods of Main.
		Bukkit.getServer().getPluginManager().registerEvents(this, this); //REGISTER THE EVENTS IN THIS CLASS.
		try {
			// The config is saved before and after setup so that defaults written by setupConfig
			// end up on disk.
			saveConfig();
			setupConfig(getConfig());
			saveConfig();
		} catch (IOException e) {
			e.printStackTrace();
		} //CREATE THE CONFIG IF NOT MADE. ALL LOCATION ARE SET TO FALSE BY DEFAULT.
		
		
		//AUTOMATICALLY DISABLE THE PLUGIN IF A LOC_STATUS IS FALSE.
		if(getConfig().getBoolean("enabled")) {
			// All eleven status flags, stages 1 to 10 plus finished, must be true. If any is
			// false, enabled is switched to false and saved, so players are not teleported to
			// unset locations.
			if(!getConfig().getBoolean("locations.1.status") || !getConfig().getBoolean("locations.2.status") || !getConfig().getBoolean("locations.3.status") || !getConfig().getBoolean("locations.4.status") || !getConfig().getBoolean("locations.5.status") || !getConfig().getBoolean("locations.6.status") || !getConfig().getBoolean("locations.7.status") || !getConfig().getBoolean("locations.8.status") || !getConfig().getBoolean("locations.9.status") || !getConfig().getBoolean("locations.10.status") || !getConfig().getBoolean("locations.finished.status")) {
				getConfig().set("enabled", false);
				this.saveConfig();
				Bukkit.getServer().getLogger().info("10QUESTIONS HAS AUTOMATICALLY BEEN DISABLED BECAUSE NOT ALL LOCATIONS ARE SET!");
			}
		}
		
	}
	
	//THE CONFIG
	public void setupConfig(FileConfiguration config) throws IOException {
		// The first-run test looks at a separate marker file, config.rf, not at the YAML config
		// itself.
		File file = new File(this.getDataFolder(), "config.rf");
		if(!file.exists()) {
			// Each default is saved right after it is set, so the file on disk follows every step.
			config.set("enabled", false); 
			saveConfig();
			
			config.set("locations.1.status", false); 
			saveConfig();
			config.set("locations.2.status", false); 
			saveConfig();
			config.set("locations.3.status", false); 
			saveConfig();
			config.set("locations.4.status", false); 
			saveConfig();
			config.set("locations.5.status", false); 
			saveConfig();
			config.set("locations.6.status", false); 
			saveConfig();
			config.set("locations.7.status", false); 
			saveConfig();
			config.set("locations.8.status", false); 
			saveConfig();
			config.set("locations.9.status", false); 
			saveConfig();
			config.set("locations.10.status", false); 
			saveConfig();
			config.set("locations.finished.status", false); 
			saveConfig();
			
			config.set("questions.1", "Who was the first President of the United States of America?"); 
			saveConfig();
			config.set("questions.2", "Who was the female Priminister of Canada?"); 
			saveConfig();
			config.set("questions.3", "What is the capital city of Saskatchewan?"); 
			saveConfig();
			config.set("questions.4", "What does PEI stand for? Its a province in Canada."); 
			saveConfig();
			config.set("questions.5", "What is the capital of British Columbia?"); 
			saveConfig();
			config.set("questions.6", "What car brand is the F-150 from?"); 
			saveConfig();
			config.set("questions.7", "What Operating System does Samsung Galaxy run?"); 
			saveConfig();
			config.set("questions.8", "Who made Microsoft?"); 
			saveConfig();
			config.set("questions.9", "Who made Apple?"); 
			saveConfig();
			config.set("questions.10", "On a scale of 1-10 how bad are Mac's compared to PC's?"); 
			saveConfig();
			
			config.set("answers.1", "Idk"); 
			saveConfig();
			config.set("answers.2", "Kim Cambell"); 
			saveConfig();
			config.set("answers.3", "Regina"); 
			saveConfig();
			config.set("answers.4", "Prince Edward Island"); 
			saveConfig();
			config.set("answers.5", "Vancouver"); 
			saveConfig();
			config.set("answers.6", "Ford"); 
			saveConfig();
			config.set("answers.7", "Android"); 
			saveConfig();
			config.set("answers.8", "Bill Gates"); 
			saveConfig();
			config.set("answers.9", "Steve Jobs"); 
			saveConfig();
			config.set("answers.10", "11"); 
			saveConfig();
			
			config.set("command", ""); 
			saveConfig();
			config.set("joinedplayers", ""); 
			saveConfig();
			config.set("completedplayers", ""); 
			saveConfig();
			
			// The marker is created only after every default has been written. Deleting config.rf
			// makes the next enable overwrite questions, answers, statuses, the command and the
			// player lists with these defaults.
			file.createNewFile();
		}
	}
	
	//RESET THE CONFIG.
	public void resetConfig(FileConfiguration config) {

			// Setting "locations" to "" replaces the whole section, dropping every saved
			// coordinate. The status flags below then recreate it with false values.
			config.set("locations", ""); 
			saveConfig();
			// Clearing "players" drops every stored stage and settingQA number. This runs together
			// with clearing joinedplayers, so every player is treated as new on their next join.
			config.set("players", ""); 
			saveConfig();
			
			config.set("joinedplayers", ""); 
			saveConfig();
			config.set("completedplayers", ""); 
			saveConfig();
			config.set("command", ""); 
			saveConfig();
			// After a reset the plugin stays disabled until all eleven locations are set again and
			// /10q enable is used.
			config.set("enabled", false); 
			saveConfig();
			
			config.set("locations.1.status", false); 
			saveConfig();
			config.set("locations.2.status", false); 
			saveConfig();
			config.set("locations.3.status", false); 
			saveConfig();
			config.set("locations.4.status", false); 
			saveConfig();
			config.set("locations.5.status", false); 
			saveConfig();
			config.set("locations.6.status", false); 
			saveConfig();
			config.set("locations.7.status", false); 
			saveConfig();
			config.set("locations.8.status", false); 
			saveConfig();
			config.set("locations.9.status", false); 
			saveConfig();
			config.set("locations.10.status", false); 
			saveConfig();
			config.set("locations.finished.status", false); 
			saveConfig();
			
			config.set("questions.1", "Who was the first President of the United States of America?"); 
			saveConfig();
			config.set("questions.2", "Who was the female Priminister of Canada?"); 
			saveConfig();
			config.set("questions.3", "What is the capital city of Saskatchewan?"); 
			saveConfig();
			config.set("questions.4", "What does PEI stand for? Its a province in Canada."); 
			saveConfig();
			config.set("questions.5", "What is the capital of British Columbia?"); 
			saveConfig();
			config.set("questions.6", "What car brand is the F-150 from?"); 
			saveConfig();
			config.set("questions.7", "What Operating System does Samsung Galaxy run?"); 
			saveConfig();
			config.set("questions.8", "Who made Microsoft?"); 
			saveConfig();
			config.set("questions.9", "Who made Apple?"); 
			saveConfig();
			config.set("questions.10", "On a scale of 1-10 how bad are Mac's compared to PC's?"); 
			saveConfig();
			
			config.set("answers.1", "Idk"); 
			saveConfig();
			config.set("answers.2", "Kim Cambell"); 
			saveConfig();
			config.set("answers.3", "Regina"); 
			saveConfig();
			config.set("answers.4", "Prince Edward Island"); 
			saveConfig();
			config.set("answers.5", "Vancouver"); 
			saveConfig();
			config.set("answers.6", "Ford"); 
			saveConfig();
			config.set("answers.7", "Android"); 
			saveConfig();
			config.set("answers.8", "Bill Gates"); 
			saveConfig();
			config.set("answers.9", "Steve Jobs"); 
			saveConfig();
			config.set("answers.10", "11"); 
			saveConfig();
	}
	
	//RESET PLAYER DATA. (Lets them start from Stage 1 again and resets thier names from the 'completed' and 'joined' lists.
	public void resetplayers(FileConfiguration config) {
		// Clears only player progress. Questions, answers, locations and the command are kept.
		config.set("joinedplayers", ""); 
		saveConfig();
		config.set("completedplayers", ""); 
		saveConfig();
		// Players already online keep their place in the in-memory stage lists. Only the stored
		// data is cleared.
		config.set("players", ""); 
		saveConfig();
	}
	
	//EVENTS FROM HERE!
	//WHEN A PLAYER TALKS(CHATS)
	@EventHandler
	public void talk(PlayerChatEvent event) {
		Player player = event.getPlayer();
		//a message that a chat menu below takes is not also an answer to the quiz
		boolean inChatMenu = viewing.contains(player) || settingQ.contains(player) || settingA.contains(player) || settingCmd.contains(player);
		
		//if user is viewing questions and answers
		if(viewing.contains(player)) {
			// While in the viewing list, every chat message is kept out of public chat. Only
			// "back", in any case, leaves the view.
			event.setCancelled(true);
			if(event.getMessage().equalsIgnoreCase("back")) {
				mainMenu(player); 
				// Removing the player from viewing ends the chat capture. mainMenu opens the GUI
				// first.
				viewing.remove(player); //remove the player from viewing list so he stops following the event.
				} else {
					player.sendMessage(ChatColor.RED + "You are currently in a chat menu. Type 'back' to go back to the menu to exit."); // if the user is in the list but typing anything other than 'back'
				}
			}
		
		//if user is setting a question
		if(settingQ.contains(player)) {
		event.setCancelled(true);
		
			// The number was written by the menu click, from 1 to 10. Question and answer editing
			// share this one settingQA key per player.
			int qNum = getConfig().getInt("players." + player.getName() + ".settingQA"); //get the question number which is saved on a per-player basis.
			// The chat message is stored exactly as typed, with no trimming.
			getConfig().set("questions."+qNum, event.getMessage()); //set the questions.(number) to the message.
			this.saveConfig();
			// The number is cleared after use so an old number cannot be reused by a later edit.
			getConfig().set("players." + player.getName() + ".settingQA", ""); //set the players.(playername).settingQA to nothing again.
			this.saveConfig();
		player.sendMessage(ChatColor.GREEN + "Question #"+ qNum + " has been set to: "+ ChatColor.GOLD + event.getMessage()); //chat message to verify it worked
		settingQ.remove(player); //remove player from the list so he stops following the event.
		// After the edit the question menu reopens so another slot can be picked.
		qMenu(player); //reopen the QMenu
		}
		
		//if user is setting an answer
		if(settingA.contains(player)) {
			event.setCancelled(true); //cancels event (what the player typed)
			
			int qNum = getConfig().getInt("players." + player.getName() + ".settingQA"); //get the question number which is saved on a per-player basis.
			getConfig().set("answers."+qNum, event.getMessage()); //set the answers.(number) to the message again
			this.saveConfig();
			getConfig().set("players." + player.getName() + ".settingQA", ""); 
			this.saveConfig();
			player.sendMessage(ChatColor.GREEN + "Answer #"+ qNum + " has been set to: "+ ChatColor.GOLD + event.getMessage());
			settingA.remove(player);
			aMenu(player);
		}	
		
		//if user is setting the command
		if(settingCmd.contains(player)) {
			event.setCancelled(true);
			String newcommand = event.getMessage();
			// The whole message becomes the command, without a leading slash.
			getConfig().set("command", newcommand);
			this.saveConfig();
			player.sendMessage(ChatColor.GREEN + "Command set to: " + newcommand);
			// Only one message is captured. The player leaves settingCmd right after it.
			settingCmd.remove(player);
		}
		
		if(inChatMenu) {
			return;
		}
		
		//If user is answering the question
		if(stage1.contains(player)) {
			event.setCancelled(true);
			// The comparison ignores case, so typing "regina" matches a stored "Regina". Spaces
			// count, so "Regina " with a trailing space does not match.
			if((event.getMessage().toLowerCase().equalsIgnoreCase(String.valueOf(getConfig().getString("answers.1"))))) { //If they type the correct answer. (in the current stage)
				player.sendMessage(ChatColor.GREEN + "CORRECT!"); //send the player 'correct'
			// Each answer gets a new nextStage, so a later answer cannot change the player that
			// this one moves.
			ns = new nextStage();
			ns.setPlayer(player); //set the player variable in the runnable
			// As on a wrong answer, the player leaves stage1 at once, so another message in the
			// pause is not judged again. nextStage moves them on from their saved stage.
			stage1.remove(player);
			// The server runs it 4 ticks (200 ms) later on its own thread, where teleports and
			// config writes belong.
			Bukkit.getServer().getScheduler().runTaskLater(this, ns, 4); //run it later.
			} else {
				player.sendMessage(ChatColor.RED + "WRONG!");
				// On a wrong answer the player is removed from the current list before the restart
				// task runs, so restart only has to add them to stage 1.
				stage1.remove(player); //remove the player from the list so he stops following the event.
				rs = new restart();
				rs.setPlayer(player);
				Bukkit.getServer().getScheduler().runTaskLater(this, rs, 4);
			}
		} 
		//(ALL THE BELOW ARE THE SAME.)
		if(stage2.contains(player)) {
			event.setCancelled(true);
			if((event.getMessage().toLowerCase().equalsIgnoreCase(String.valueOf(getConfig().getString("answers.2"))))) {
				player.sendMessage(ChatColor.GREEN + "CORRECT!");
			ns = new nextStage();
			ns.setPlayer(player);
			stage2.remove(player);
			Bukkit.getServer().getScheduler().runTaskLater(this, ns, 4);
			} else {
				player.sendMessage(ChatColor.RED + "WRONG!");
				stage2.remove(player);
				rs = new restart();
				rs.setPlayer(player);
				Bukkit.getServer().getScheduler().runTaskLater(this, rs, 4);
			}
		}
		if(stage3.contains(player)) {
			event.setCancelled(true);
			if((event.getMessage().toLowerCase().equalsIgnoreCase(String.valueOf(getConfig().getString("answers.3"))))) {
				player.sendMessage(ChatColor.GREEN + "CORRECT!");
			ns = new nextStage();
			ns.setPlayer(player);
			stage3.remove(player);
			Bukkit.getServer().getScheduler().runTaskLater(this, ns, 4);
			} else {
				player.sendMessage(ChatColor.RED + "WRONG!");
				stage3.remove(player);
				rs = new restart();
				rs.setPlayer(player);
				Bukkit.getServer().getScheduler().runTaskLater(this, rs, 4);
			}
		}
		if(stage4.contains(player)) {
			event.setCancelled(true);
			if((event.getMessage().toLowerCase().equalsIgnoreCase(String.valueOf(getConfig().getString("answers.4"))))) {
				player.sendMessage(ChatColor.GREEN + "CORRECT!");
			ns = new nextStage();
			ns.setPlayer(player);
			stage4.remove(player);
			Bukkit.getServer().getScheduler().runTaskLater(this, ns, 4);
			} else {
				player.sendMessage(ChatColor.RED + "WRONG!");
				stage4.remove(player);
				rs = new restart();
				rs.setPlayer(player);
				Bukkit.getServer().getScheduler().runTaskLater(this, rs, 4);
			}
		}
		if(stage5.contains(player)) {
			event.setCancelled(true);
			if((event.getMessage().toLowerCase().equalsIgnoreCase(String.valueOf(getConfig().getString("answers.5"))))) {
				player.sendMessage(ChatColor.GREEN + "CORRECT!");
			ns = new nextStage();
			ns.setPlayer(player);
			stage5.remove(player);
			Bukkit.getServer().getScheduler().runTaskLater(this, ns, 4);
			} else {
				player.sendMessage(ChatColor.RED + "WRONG!");
				stage5.remove(player);
				rs = new restart();
				rs.setPlayer(player);
				Bukkit.getServer().getScheduler().runTaskLater(this, rs, 4);
			}
		}
		if(stage6.contains(player)) {
			event.setCancelled(true);
			if((event.getMessage().toLowerCase().equalsIgnoreCase(String.valueOf(getConfig().getString("answers.6"))))) {
				player.sendMessage(ChatColor.GREEN + "CORRECT!");
			ns = new nextStage();
			ns.setPlayer(player);
			stage6.remove(player);
			Bukkit.getServer().getScheduler().runTaskLater(this, ns, 4);
			} else {
				player.sendMessage(ChatColor.RED + "WRONG!");
				stage6.remove(player);
				rs = new restart();
				rs.setPlayer(player);
				Bukkit.getServer().getScheduler().runTaskLater(this, rs, 4);
			}
		}
		if(stage7.contains(player)) {
			event.setCancelled(true);
			if((event.getMessage().toLowerCase().equalsIgnoreCase(String.valueOf(getConfig().getString("answers.7"))))) {
				player.sendMessage(ChatColor.GREEN + "CORRECT!");
			ns = new nextStage();
			ns.setPlayer(player);
			stage7.remove(player);
			Bukkit.getServer().getScheduler().runTaskLater(this, ns, 4);
			} else {
				player.sendMessage(ChatColor.RED + "WRONG!");
				stage7.remove(player);
				rs = new restart();
				rs.setPlayer(player);
				Bukkit.getServer().getScheduler().runTaskLater(this, rs, 4);
			}
		}
		if(stage8.contains(player)) {
			event.setCancelled(true);
			if((event.getMessage().toLowerCase().equalsIgnoreCase(String.valueOf(getConfig().getString("answers.8"))))) {
				player.sendMessage(ChatColor.GREEN + "CORRECT!");
			ns = new nextStage();
			ns.setPlayer(player);
			stage8.remove(player);
			Bukkit.getServer().getScheduler().runTaskLater(this, ns, 4);
			} else {
				player.sendMessage(ChatColor.RED + "WRONG!");
				stage8.remove(player);
				rs = new restart();
				rs.setPlayer(player);
				Bukkit.getServer().getScheduler().runTaskLater(this, rs, 4);
			}
		}
		if(stage9.contains(player)) {
			event.setCancelled(true);
			if((event.getMessage().toLowerCase().equalsIgnoreCase(String.valueOf(getConfig().getString("answers.9"))))) {
				player.sendMessage(ChatColor.GREEN + "CORRECT!");
			ns = new nextStage();
			ns.setPlayer(player);
			stage9.remove(player);
			Bukkit.getServer().getScheduler().runTaskLater(this, ns, 4);
			} else {
				player.sendMessage(ChatColor.RED + "WRONG!");
				stage9.remove(player);
				rs = new restart();
				rs.setPlayer(player);
				Bukkit.getServer().getScheduler().runTaskLater(this, rs, 4);
			}
		}
		if(stage10.contains(player)) {
			event.setCancelled(true);
			if((event.getMessage().toLowerCase().equalsIgnoreCase(String.valueOf(getConfig().getString("answers.10"))))) {
				player.sendMessage(ChatColor.GREEN + "CORRECT!");
			ns = new nextStage();
			ns.setPlayer(player);
			stage10.remove(player);
			Bukkit.getServer().getScheduler().runTaskLater(this, ns, 4);
			} else {
				player.sendMessage(ChatColor.RED + "WRONG!");
				stage10.remove(player);
				rs = new restart();
				rs.setPlayer(player);
				Bukkit.getServer().getScheduler().runTaskLater(this, rs, 4);
			}
		}
	}
	
	//WHEN A PLAYER JOINS
	@EventHandler
	public void join(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		
			//create the player in the config if they don't exist yet
		if(!(", " + getConfig().getString("joinedplayers")).contains(", " + player.getName() + ", ")) {
		// A new entry always starts at stage 1, but only when the name is not already found in
		// joinedplayers. Each name there ends with ", ", so a whole name is looked for, not a part
		// of a longer one.
		getConfig().set("players." + player.getName() + ".stage", 1); //set them too stage 1
		this.saveConfig();
		getConfig().set("players." + player.getName() + ".settingQA", ""); //set their QA number to nothing
		this.saveConfig();
		}
		
		//if plugin is enabled
		if(getConfig().getBoolean("enabled")) {
			if(player.hasPermission("10q.play")) { //if the user has permission to play 10q.
				if((", " + getConfig().getString("joinedplayers")).contains(", " + player.getName() + ", ")) { //if the list of joined players contains this players name
					// getInt returns 0 when the stage key is missing, for example after
					// resetplayers clears "players". A 0 falls through to the restart branch
					// below.
					int stage = getConfig().getInt("players." + player.getName() + ".stage"); //change the stage varible to the players current stage
						if(stage == 1) {
							stage1(player); //send them to stage 1 if they are in it
						} else if(stage == 2) {
							stage2(player);
						} else if(stage == 3) {
							stage3(player);
						} else if(stage == 4) {
							stage4(player);
						} else if(stage == 5) {
							stage5(player);
						} else if(stage == 6) {
							stage6(player);
						} else if(stage == 7) {
							stage7(player);
						} else if(stage == 8) {
							stage8(player);
						} else if(stage == 9) {
							stage9(player);
						} else if(stage == 10) {
							stage10(player);
						} else {
							// Any stored stage outside 1 to 10, including 0, restarts the player
							// at stage 1.
							player.sendMessage(ChatColor.RED + "You have been sent back to stage 1 for an unknown stage level."); //if unknown(non 1-10) stage level send them back to 1
							stage1(player);
						}
				} else {
					Bukkit.broadcastMessage(ChatColor.LIGHT_PURPLE + "Welcome " + player.getName() + "!"); //welcome the player!
					// stage1 is called before the name is saved to joinedplayers. A first-time
					// player is marked as joined only after being sent to stage 1.
					stage1(player); //start them off at stage 1 (if its their first time playing)
					// The name is appended to the existing list rather than replacing it. Example:
					// "" becomes "PlayerA, ", which becomes "PlayerA, PlayerB, ".
					getConfig().set("joinedplayers", String.valueOf(getConfig().getString("joinedplayers")) + player.getName() + ", "); //set the joined players to the old list of joined players (this prevents it from being overwritten) plus the new players name.
					this.saveConfig();
					Bukkit.getServer().getLogger().info("NEW 10 QUESTIONS PLAYER!!!"); //debug message (new player!)
				}
			}
	} else {
		Bukkit.getServer().getLogger().info("10QUESTIONS IS DISABLED! ENABLE IN CONFIG ONCE LOCATIONS SET!"); //if the 10questions plugin is disabled tell the server admin.
}
}
	
	//STAGE 1, etc. (all stages are the same so i will only comment on one of them)
	public void stage1(Player player) {
		//get location 1 coordinates
		double x1 = getConfig().getDouble("locations.1.loc.x");
		double y1 = getConfig().getDouble("locations.1.loc.y");
		double z1 = getConfig().getDouble("locations.1.loc.z");
		// Pitch and yaw are read as ints, so fractional degrees saved by setloc are cut off.
		// Example: 45.7 becomes 45.
		float pitch1 = getConfig().getInt("locations.1.loc.pitch");
		float yaw1 = getConfig().getInt("locations.1.loc.yaw");
		// The world is looked up by its saved name. The location is only as valid as that world
		// being loaded under the same name.
		World world1 = Bukkit.getWorld(String.valueOf(getConfig().getString("locations.1.loc.world")));
		//set location to new location
		Location loc1 = new Location(world1, x1, y1, z1, yaw1, pitch1);
		player.teleport(loc1); //teleport player to location 1
		player.sendMessage(ChatColor.BOLD + "= = = Stage 1 = = ="); //send the stage number.
		player.sendMessage(ChatColor.AQUA + String.valueOf(getConfig().getString("questions.1"))); //send the questions
		// The stage is saved so a rejoining player resumes here through the join handler.
		getConfig().set("players." + player.getName() + ".stage", 1); //set the players stage.(#) to #(corresponding stage number)
		this.saveConfig();
		// Adding the player to the list makes the chat handler treat their next message as an
		// answer to question 1.
		stage1.add(player); //add the player to the list so the event picks him up
	}

	//etc (all stages are the same)
public void stage2(Player player) {
	// Same steps as stage1, for location 2 and question 2.
	double x2 = getConfig().getDouble("locations.2.loc.x");
	double y2 = getConfig().getDouble("locations.2.loc.y");
	double z2 = getConfig().getDouble("locations.2.loc.z");
	float pitch2 = getConfig().getInt("locations.2.loc.pitch");
	float yaw2 = getConfig().getInt("locations.2.loc.yaw");
	World world2 = Bukkit.getWorld(String.valueOf(getConfig().getString("locations.2.loc.world")));
	Location loc2 = new Location(world2, x2, y2, z2, yaw2, pitch2);
	player.teleport(loc2);
	player.sendMessage(ChatColor.BOLD + "= = = Stage 2 = = =");
	player.sendMessage(ChatColor.AQUA + String.valueOf(getConfig().getString("questions.2")));
	getConfig().set("players." + player.getName() + ".stage", 2);
	this.saveConfig();
	// The player now answers question 2 in the chat handler.
	stage2.add(player);
	}

/**
 * Same steps as stage1, for location 3 and question 3.
 */
public void stage3(Player player) {
	double x3 = getConfig().getDouble("locations.3.loc.x");
	double y3 = getConfig().getDouble("locations.3.loc.y");
	double z3 = getConfig().getDouble("locations.3.loc.z");
	float pitch3 = getConfig().getInt("locations.3.loc.pitch");
	float yaw3 = getConfig().getInt("locations.3.loc.yaw");
	World world3 = Bukkit.getWorld(String.valueOf(getConfig().getString("locations.3.loc.world")));
	Location loc3 = new Location(world3, x3, y3, z3, yaw3, pitch3);
	player.teleport(loc3);
	player.sendMessage(ChatColor.BOLD + "= = = Stage 3 = = =");
	player.sendMessage(ChatColor.AQUA + String.valueOf(getConfig().getString("questions.3")));
	getConfig().set("players." + player.getName() + ".stage", 3);
	this.saveConfig();
	stage3.add(player);
	}

/**
 * Same steps as stage1, for location 4 and question 4.
 */
public void stage4(Player player) {
	double x4 = getConfig().getDouble("locations.4.loc.x");
	double y4 = getConfig().getDouble("locations.4.loc.y");
	double z4 = getConfig().getDouble("locations.4.loc.z");
	float pitch4 = getConfig().getInt("locations.4.loc.pitch");
	float yaw4 = getConfig().getInt("locations.4.loc.yaw");
	World world4 = Bukkit.getWorld(String.valueOf(getConfig().getString("locations.4.loc.world")));
	Location loc4 = new Location(world4, x4, y4, z4, yaw4, pitch4);
	player.teleport(loc4);
	player.sendMessage(ChatColor.BOLD + "= = = Stage 4 = = =");
	player.sendMessage(ChatColor.AQUA + String.valueOf(getConfig().getString("questions.4")));
	getConfig().set("players." + player.getName() + ".stage", 4);
	this.saveConfig();
	stage4.add(player);
	}

/**
 * Same steps as stage1, for location 5 and question 5.
 */
public void stage5(Player player) {
	double x5 = getConfig().getDouble("locations.5.loc.x");
	double y5 = getConfig().getDouble("locations.5.loc.y");
	double z5 = getConfig().getDouble("locations.5.loc.z");
	float pitch5 = getConfig().getInt("locations.5.loc.pitch");
	float yaw5 = getConfig().getInt("locations.5.loc.yaw");
	World world5 = Bukkit.getWorld(String.valueOf(getConfig().getString("locations.5.loc.world")));
	Location loc5 = new Location(world5, x5, y5, z5, yaw5, pitch5);
	player.teleport(loc5);
	player.sendMessage(ChatColor.BOLD + "= = = Stage 5 = = =");
	player.sendMessage(ChatColor.AQUA + String.valueOf(getConfig().getString("questions.5")));
	getConfig().set("players." + player.getName() + ".stage", 5);
	this.saveConfig();
	stage5.add(player);
	}

/**
 * Same steps as stage1, for location 6 and question 6.
 */
public void stage6(Player player) {
	double x6 = getConfig().getDouble("locations.6.loc.x");
	double y6 = getConfig().getDouble("locations.6.loc.y");
	double z6 = getConfig().getDouble("locations.6.loc.z");
	float pitch6 = getConfig().getInt("locations.6.loc.pitch");
	float yaw6 = getConfig().getInt("locations.6.loc.yaw");
	World world6 = Bukkit.getWorld(String.valueOf(getConfig().getString("locations.6.loc.world")));
	Location loc6 = new Location(world6, x6, y6, z6, yaw6, pitch6);
	player.teleport(loc6);
	player.sendMessage(ChatColor.BOLD + "= = = Stage 6 = = =");
	player.sendMessage(ChatColor.AQUA + String.valueOf(getConfig().getString("questions.6")));
	getConfig().set("players." + player.getName() + ".stage", 6);
	this.saveConfig();
	stage6.add(player);
	}

/**
 * Same steps as stage1, for location 7 and question 7.
 */
public void stage7(Player player) {
	double x7 = getConfig().getDouble("locations.7.loc.x");
	double y7 = getConfig().getDouble("locations.7.loc.y");
	double z7 = getConfig().getDouble("locations.7.loc.z");
	float pitch7 = getConfig().getInt("locations.7.loc.pitch");
	float yaw7 = getConfig().getInt("locations.7.loc.yaw");
	World world7 = Bukkit.getWorld(String.valueOf(getConfig().getString("locations.7.loc.world")));
	Location loc7 = new Location(world7, x7, y7, z7, yaw7, pitch7);
	player.teleport(loc7);
	player.sendMessage(ChatColor.BOLD + "= = = Stage 7 = = =");
	player.sendMessage(ChatColor.AQUA + String.valueOf(getConfig().getString("questions.7")));
	getConfig().set("players." + player.getName() + ".stage", 7);
	this.saveConfig();
	stage7.add(player);
	}

/**
 * Same steps as stage1, for location 8 and question 8.
 */
public void stage8(Player player) {
	double x8 = getConfig().getDouble("locations.8.loc.x");
	double y8 = getConfig().getDouble("locations.8.loc.y");
	double z8 = getConfig().getDouble("locations.8.loc.z");
	float pitch8 = getConfig().getInt("locations.8.loc.pitch");
	float yaw8 = getConfig().getInt("locations.8.loc.yaw");
	World world8 = Bukkit.getWorld(String.valueOf(getConfig().getString("locations.8.loc.world")));
	Location loc8 = new Location(world8, x8, y8, z8, yaw8, pitch8);
	player.teleport(loc8);
	player.sendMessage(ChatColor.BOLD + "= = = Stage 8 = = =");
	player.sendMessage(ChatColor.AQUA + String.valueOf(getConfig().getString("questions.8")));
	getConfig().set("players." + player.getName() + ".stage", 8);
	this.saveConfig();
	stage8.add(player);
	}

/**
 * Same steps as stage1, for location 9 and question 9.
 */
public void stage9(Player player) {
	double x9 = getConfig().getDouble("locations.9.loc.x");
	double y9 = getConfig().getDouble("locations.9.loc.y");
	double z9 = getConfig().getDouble("locations.9.loc.z");
	float pitch9 = getConfig().getInt("locations.9.loc.pitch");
	float yaw9 = getConfig().getInt("locations.9.loc.yaw");
	World world9 = Bukkit.getWorld(String.valueOf(getConfig().getString("locations.9.loc.world")));
	Location loc9 = new Location(world9, x9, y9, z9, yaw9, pitch9);
	player.teleport(loc9);
	player.sendMessage(ChatColor.BOLD + "= = = Stage 9 = = =");
	player.sendMessage(ChatColor.AQUA + String.valueOf(getConfig().getString("questions.9")));
	getConfig().set("players." + player.getName() + ".stage", 9);
	this.saveConfig();
	stage9.add(player);
	}

/**
 * Same steps as stage1, for location 10 and question 10.
 */
public void stage10(Player player) {
	double x10 = getConfig().getDouble("locations.10.loc.x");
	double y10 = getConfig().getDouble("locations.10.loc.y");
	double z10 = getConfig().getDouble("locations.10.loc.z");
	float pitch10 = getConfig().getInt("locations.10.loc.pitch");
	float yaw10 = getConfig().getInt("locations.10.loc.yaw");
	World world10 = Bukkit.getWorld(String.valueOf(getConfig().getString("locations.10.loc.world")));
	Location loc10 = new Location(world10, x10, y10, z10, yaw10, pitch10);
	player.teleport(loc10);
	player.sendMessage(ChatColor.BOLD + "= = = Stage 10 = = =");
	player.sendMessage(ChatColor.AQUA + String.valueOf(getConfig().getString("questions.10")));
	getConfig().set("players." + player.getName() + ".stage", 10);
	this.saveConfig();
	// From stage 10, a correct answer leads to stagefinished through nextStage.
	stage10.add(player);
	} 

//FINISHED (STAGE 11 lol)
public void stagefinished(Player player) {
	//get location of finished location and set player to it
	double xfinished = getConfig().getDouble("locations.finished.loc.x");
	double yfinished = getConfig().getDouble("locations.finished.loc.y");
	double zfinished = getConfig().getDouble("locations.finished.loc.z");
	// The finished location is read the same way as the stage locations, with pitch and yaw cut to
	// whole degrees.
	float pitchfinished = getConfig().getInt("locations.finished.loc.pitch");
	float yawfinished = getConfig().getInt("locations.finished.loc.yaw");
	World worldfinished = Bukkit.getWorld(String.valueOf(getConfig().getString("locations.finished.loc.world")));
	Location locfinished = new Location(worldfinished, xfinished, yfinished, zfinished, yawfinished, pitchfinished);
	player.teleport(locfinished); //teleport player to it.
	Bukkit.broadcastMessage(ChatColor.LIGHT_PURPLE + "CONGRATULATIONS " + player.getName() + " FOR COMPLETING ALL 10 QUESTIONS!"); //send the finished message as a broadcast
	
	//execute the command if the players name isnt in the completedplayers list.
	if(!(", " + getConfig().getString("completedplayers")).contains(", " + player.getName() + ", ")) {
	// A missing key and the empty string stored by setupConfig and resetConfig both count as
	// unset.
	if(getConfig().get("command") == null || getConfig().getString("command").isEmpty()) { //if the command is null or empty(not set)
		Bukkit.getServer().getLogger().info("NO COMMAND SET FOR COMPLETING QUESTIONS!!"); //do this
	} else {
	String command = String.valueOf(getConfig().getString("command")); //set command to the command from the config
	// "{player}" is replaced with the finisher's name before dispatch. Example: "give {player}
	// diamond 1" becomes "give PlayerA diamond 1". The command runs as the console, so it does not
	// depend on the player's permissions.
	Bukkit.dispatchCommand(Bukkit.getServer().getConsoleSender(), command.replace("{player}", player.getName())); //dispatch a command from the console, replace the {player} with the players name.
	// The name is appended only after the command has been dispatched, in the same style as
	// joinedplayers.
	getConfig().set("completedplayers", String.valueOf(getConfig().getString("completedplayers")) + player.getName() + ", "); //save players name to the completed players list. Same method as joinedplayers, where we add the new name to the existing list.
	this.saveConfig();
	}
	}
	//send them back to the start!
	player.sendMessage(ChatColor.AQUA + "You have been sent back to the beginning!");
	// The stage is set back to 1 and saved, so the quiz starts over from the beginning.
	stage1(player);
	}
	
	//WHEN THE PLAYER QUITS OR LOGS OFF
	@EventHandler
	public void quit(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		// The menu lists are checked with else-if, so only the first list found holding the player
		// is cleared.
		if(settingQ.contains(player)) {
			settingQ.remove(player);
		} else if(settingA.contains(player)) {
			settingA.remove(player);
		} else if(viewing.contains(player)) {
			viewing.remove(player);
		} else if(settingCmd.contains(player)) {
			settingCmd.remove(player);
		}
		// The stage lists are held only in memory. The stored stage in the config is kept, so the
		// join handler can put the player back on their stage.
		if(stage1.contains(player)) {
			stage1.remove(player);
		} else if(stage2.contains(player)) {
			stage2.remove(player); 
		} else if(stage3.contains(player)) {
			stage3.remove(player);
		} else if(stage4.contains(player)) {
			stage4.remove(player);
		} else if(stage5.contains(player)) {
			stage5.remove(player);
		} else if(stage6.contains(player)) {
			stage6.remove(player);
		} else if(stage7.contains(player)) {
			stage7.remove(player);
		} else if(stage8.contains(player)) {
			stage8.remove(player);
		} else if(stage9.contains(player)) {
			stage9.remove(player);
		} else if(stage10.contains(player)) {
			stage10.remove(player);
		}
		// Clears any half-finished question or answer edit so it does not carry over to the next
		// session.
		getConfig().set("players." + player.getName() + ".settingQA", ""); //reset the settingQA setting for them
		this.saveConfig();
	}
	
	//FOR MY INVENTORY GUI (click on an item in the GUI)
	@EventHandler
	public void interact(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		
		
		// Menus are told apart by title, with colors removed and case ignored. A title changed in
		// mainMenu, qMenu or aMenu must be changed here too.
		if(ChatColor.stripColor(event.getInventory().getName()).equalsIgnoreCase("Main Menu")) { //...If we are in the Main Menu (the one with all the crap to click on)
			// Cancelling the click keeps the menu items from being taken out of the inventory.
			event.setCancelled(true); //cancel the touch (so we don't actually get the item)
			// Each button is identified only by its material. The materials here must match those
			// placed by mainMenu.
			if(event.getCurrentItem().getType() == Material.STONE) { //if the item is a stone (Each menu item corresponds to a material)
				player.closeInventory(); //close it so it opens cleanly!
				qMenu(player); //open the proper menu
			} else if(event.getCurrentItem().getType() == Material.GRASS) { //etc for all the other menu items
				player.closeInventory();
				aMenu(player);
			} else if(event.getCurrentItem().getType() == Material.WATER) {
				player.closeInventory();
				vMenu(player);
			} else if(event.getCurrentItem().getType() == Material.BEDROCK) {
				player.closeInventory();
			} else {
				player.closeInventory();
			}
		} else if(ChatColor.stripColor(event.getInventory().getName()).equalsIgnoreCase("Questions")) { //... we are on the questions menu
			event.setCancelled(true);
			// Question slots map material to number: STONE 1, GRASS 2, DIRT 3, COBBLESTONE 4, WOOD
			// 5, SAND 6, GRAVEL 7, LOG 8, WOOL 9, BRICK 10. REDSTONE goes back to the main menu.
			if(event.getCurrentItem().getType() == Material.STONE) { //stone is question 1 in my case (mat doesn't really matter what color each is lol)
				player.closeInventory(); 
				// Joining settingQ, not settingA, makes the next chat message replace the question
				// text.
				settingQ.add(player); //add player so he knows to set question (and not answer)
				// The number is stored in the config rather than in the list, and the chat handler
				// reads it back.
				getConfig().set("players." + player.getName() + ".settingQA", 1); //set the players setting QA to the corresponding # (of the button)
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want question 1 to be:");
				
			} else if(event.getCurrentItem().getType() == Material.GRASS) {
				player.closeInventory();
				settingQ.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 2);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want question 2 to be:");
			} else if(event.getCurrentItem().getType() == Material.DIRT) {
				player.closeInventory();
				settingQ.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 3);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want question 3 to be:");
			} else if(event.getCurrentItem().getType() == Material.COBBLESTONE) {
				player.closeInventory();
				settingQ.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 4);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want question 4 to be:");
			} else if(event.getCurrentItem().getType() == Material.WOOD) {
				player.closeInventory();
				settingQ.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 5);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want question 5 to be:");
			} else if(event.getCurrentItem().getType() == Material.SAND) {
				player.closeInventory();
				settingQ.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 6);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want question 6 to be:");
			} else if(event.getCurrentItem().getType() == Material.GRAVEL) {
				player.closeInventory();
				settingQ.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 7);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want question 7 to be:");
			} else if(event.getCurrentItem().getType() == Material.LOG) {
				player.closeInventory();
				settingQ.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 8);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want question 8 to be:");
			} else if(event.getCurrentItem().getType() == Material.WOOL) {
				player.closeInventory();
				settingQ.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 9);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want question 9 to be:");
			} else if(event.getCurrentItem().getType() == Material.BRICK) {
				player.closeInventory();
				settingQ.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 10);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want question 10 to be:");
			} else if(event.getCurrentItem().getType() == Material.REDSTONE) { //RED STONE = GO BACK TO MAIN MENU
				player.closeInventory();
				mainMenu(player);
			} else { //any other item just closes the menu.
				player.closeInventory();
			}
		} else if(ChatColor.stripColor(event.getInventory().getName()).equalsIgnoreCase("Answers")) { //... we are on answer menu
			event.setCancelled(true);
			// Same material-to-number mapping as the question menu, but the next chat message
			// becomes the answer.
			if(event.getCurrentItem().getType() == Material.STONE) {
				player.closeInventory();
				// Joining settingA makes the chat handler write answers.N instead of questions.N.
				settingA.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 1);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want answer 1 to be:");
				
			} else if(event.getCurrentItem().getType() == Material.GRASS) {
				player.closeInventory();
				settingA.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 2);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want answer 2 to be:");
			} else if(event.getCurrentItem().getType() == Material.DIRT) {
				player.closeInventory();
				settingA.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 3);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want answer 3 to be:");
			} else if(event.getCurrentItem().getType() == Material.COBBLESTONE) {
				player.closeInventory();
				settingA.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 4);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want answer 4 to be:");
			} else if(event.getCurrentItem().getType() == Material.WOOD) {
				player.closeInventory();
				settingA.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 5);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want answer 5 to be:");
			} else if(event.getCurrentItem().getType() == Material.SAND) {
				player.closeInventory();
				settingA.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 6);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want answer 6 to be:");
			} else if(event.getCurrentItem().getType() == Material.GRAVEL) {
				player.closeInventory();
				settingA.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 7);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want answer 7 to be:");
			} else if(event.getCurrentItem().getType() == Material.LOG) {
				player.closeInventory();
				settingA.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 8);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want answer 8 to be:");
			} else if(event.getCurrentItem().getType() == Material.WOOL) {
				player.closeInventory();
				settingA.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 9);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want answer 9 to be:");
			} else if(event.getCurrentItem().getType() == Material.BRICK) {
				player.closeInventory();
				settingA.add(player);
				getConfig().set("players." + player.getName() + ".settingQA", 10);
				this.saveConfig();
				player.sendMessage(ChatColor.AQUA + "Type what you want answer 10 to be:");
			} else if(event.getCurrentItem().getType() == Material.REDSTONE) {
				player.closeInventory();
				mainMenu(player);
			} else {
				player.closeInventory();
			}
		}
	}
	
	//MAIN MENU GUI
	public void mainMenu(Player player) {
		// Inventory sizes must be a multiple of 9. This menu uses the first four of its nine
		// slots.
		Inventory main = Bukkit.createInventory(null, 9, ChatColor.AQUA + "Main Menu"); //create inventory of 9 size.
		ItemStack q = new ItemStack(Material.STONE); //questions button  *Create itemstack to put in menu
		ItemMeta qm = q.getItemMeta(); //initiate the methods so you can change name, lore, etc. of an item stack.
		ItemStack a = new ItemStack(Material.GRASS); //same as above
		ItemMeta am = q.getItemMeta(); //^^^
		ItemStack v = new ItemStack(Material.WATER); //same as above
		ItemMeta vm = q.getItemMeta(); //^^^
		ItemStack e = new ItemStack(Material.BEDROCK); //same as above^^
		ItemMeta em = q.getItemMeta(); //^^^
		qm.setDisplayName(ChatColor.GRAY + "Questions"); //set the name of the item
		q.setItemMeta(qm); //set the item stack to its item meta updated.
		am.setDisplayName(ChatColor.GREEN + "Answer"); //same as above stuff lol
		a.setItemMeta(am);
		vm.setDisplayName(ChatColor.AQUA + "View All");
		v.setItemMeta(vm);
		em.setDisplayName(ChatColor.RED + "Exit");
		e.setItemMeta(em);
		// Slot order matters for layout only. The click handler identifies buttons by material.
		main.setItem(0, q); //add the items to the menu
		main.setItem(1, a);
		main.setItem(2, v);
		main.setItem(3, e);
		player.openInventory(main); //open the menu
	}
	
	//QUESTION MENU GUI
	public void qMenu(Player player) {
		// 18 slots give two rows: numbers 1 to 10 in slots 0 to 9, and Back in the last slot, 17.
		Inventory ques = Bukkit.createInventory(null, 18, ChatColor.AQUA + "Questions");
		ItemStack a = new ItemStack(Material.STONE);
		ItemMeta am = a.getItemMeta();
		ItemStack b = new ItemStack(Material.GRASS);
		ItemMeta bm = b.getItemMeta();
		ItemStack c = new ItemStack(Material.DIRT);
		ItemMeta cm = c.getItemMeta();
		ItemStack d = new ItemStack(Material.COBBLESTONE);
		ItemMeta dm = d.getItemMeta();
		ItemStack e = new ItemStack(Material.WOOD);
		ItemMeta em = e.getItemMeta();
		ItemStack f = new ItemStack(Material.SAND);
		ItemMeta fm = f.getItemMeta();
		ItemStack g = new ItemStack(Material.GRAVEL);
		ItemMeta gm = g.getItemMeta();
		ItemStack h = new ItemStack(Material.LOG);
		ItemMeta hm = h.getItemMeta();
		ItemStack i = new ItemStack(Material.WOOL);
		ItemMeta im = i.getItemMeta();
		ItemStack j = new ItemStack(Material.BRICK);
		ItemMeta jm = j.getItemMeta();
		ItemStack back = new ItemStack(Material.REDSTONE);
		ItemMeta backm = back.getItemMeta();
		am.setDisplayName("1");
		a.setItemMeta(am);
		bm.setDisplayName("2");
		b.setItemMeta(bm);
		cm.setDisplayName("3");
		c.setItemMeta(cm);
		dm.setDisplayName("4");
		d.setItemMeta(dm);
		em.setDisplayName("5");
		e.setItemMeta(em);
		fm.setDisplayName("6");
		f.setItemMeta(fm);
		gm.setDisplayName("7");
		g.setItemMeta(gm);
		hm.setDisplayName("8");
		h.setItemMeta(hm);
		im.setDisplayName("9");
		i.setItemMeta(im);
		jm.setDisplayName("10");
		j.setItemMeta(jm);
		backm.setDisplayName("Back");
		back.setItemMeta(backm);
		ques.setItem(0, a);
		ques.setItem(1, b);
		ques.setItem(2, c);
		ques.setItem(3, d);
		ques.setItem(4, e);
		ques.setItem(5, f);
		ques.setItem(6, g);
		ques.setItem(7, h);
		ques.setItem(8, i);
		ques.setItem(9, j);
		ques.setItem(17, back);
		player.openInventory(ques);
	}
	
	//ANSWER MENU GUI
	public void aMenu(Player player) {
		// Same layout and materials as qMenu. Only the title, which the click handler checks,
		// differs.
		Inventory ans = Bukkit.createInventory(null, 18, ChatColor.GREEN + "Answers");
		ItemStack a = new ItemStack(Material.STONE);
		ItemMeta am = a.getItemMeta();
		ItemStack b = new ItemStack(Material.GRASS);
		ItemMeta bm = b.getItemMeta();
		ItemStack c = new ItemStack(Material.DIRT);
		ItemMeta cm = c.getItemMeta();
		ItemStack d = new ItemStack(Material.COBBLESTONE);
		ItemMeta dm = d.getItemMeta();
		ItemStack e = new ItemStack(Material.WOOD);
		ItemMeta em = e.getItemMeta();
		ItemStack f = new ItemStack(Material.SAND);
		ItemMeta fm = f.getItemMeta();
		ItemStack g = new ItemStack(Material.GRAVEL);
		ItemMeta gm = g.getItemMeta();
		ItemStack h = new ItemStack(Material.LOG);
		ItemMeta hm = h.getItemMeta();
		ItemStack i = new ItemStack(Material.WOOL);
		ItemMeta im = i.getItemMeta();
		ItemStack j = new ItemStack(Material.BRICK);
		ItemMeta jm = j.getItemMeta();
		ItemStack back = new ItemStack(Material.REDSTONE);
		ItemMeta backm = back.getItemMeta();
		am.setDisplayName("1");
		a.setItemMeta(am);
		bm.setDisplayName("2");
		b.setItemMeta(bm);
		cm.setDisplayName("3");
		c.setItemMeta(cm);
		dm.setDisplayName("4");
		d.setItemMeta(dm);
		em.setDisplayName("5");
		e.setItemMeta(em);
		fm.setDisplayName("6");
		f.setItemMeta(fm);
		gm.setDisplayName("7");
		g.setItemMeta(gm);
		hm.setDisplayName("8");
		h.setItemMeta(hm);
		im.setDisplayName("9");
		i.setItemMeta(im);
		jm.setDisplayName("10");
		j.setItemMeta(jm);
		backm.setDisplayName("Back");
		back.setItemMeta(backm);
		ans.setItem(0, a);
		ans.setItem(1, b);
		ans.setItem(2, c);
		ans.setItem(3, d);
		ans.setItem(4, e);
		ans.setItem(5, f);
		ans.setItem(6, g);
		ans.setItem(7, h);
		ans.setItem(8, i);
		ans.setItem(9, j);
		ans.setItem(17, back);
		player.openInventory(ans);
	}
	
	//VIEW ALL MENU (shown in chat)
	public void vMenu(Player player) {
		// The player stays in the viewing list, with chat captured, until they type "back" or
		// quit.
		viewing.add(player); //add the player to the list so he is viewing QA
		player.sendMessage(ChatColor.BOLD + "====== Questions and Answers: ======");
		// A key missing from the config shows up as the text "null" through String.valueOf.
		player.sendMessage(ChatColor.RED + "If a question/answer is null that means there isnt one set!");
		player.sendMessage(ChatColor.GREEN + "QA1 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.1")));
		player.sendMessage(ChatColor.AQUA + "QA1 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.1")));
		player.sendMessage(ChatColor.GREEN + "QA2 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.2")));
		player.sendMessage(ChatColor.AQUA + "QA2 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.2")));
		player.sendMessage(ChatColor.GREEN + "QA3 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.3")));
		player.sendMessage(ChatColor.AQUA + "QA3 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.3")));
		player.sendMessage(ChatColor.GREEN + "QA4 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.4")));
		player.sendMessage(ChatColor.AQUA + "QA4 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.4")));
		player.sendMessage(ChatColor.GREEN + "QA5 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.5")));
		player.sendMessage(ChatColor.AQUA + "QA5 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.5")));
		player.sendMessage(ChatColor.GREEN + "QA6 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.6")));
		player.sendMessage(ChatColor.AQUA + "QA6 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.6")));
		player.sendMessage(ChatColor.GREEN + "QA7 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.7")));
		player.sendMessage(ChatColor.AQUA + "QA7 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.7")));
		player.sendMessage(ChatColor.GREEN + "QA8 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.8")));
		player.sendMessage(ChatColor.AQUA + "QA8 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.8")));
		player.sendMessage(ChatColor.GREEN + "QA9 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.9")));
		player.sendMessage(ChatColor.AQUA + "QA9 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.9")));
		player.sendMessage(ChatColor.GREEN + "QA10 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.10")));
		player.sendMessage(ChatColor.AQUA + "QA10 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.10")));
		player.sendMessage(ChatColor.BOLD + "=================================");
		player.sendMessage(ChatColor.RED + "Type 'back' to go back to the main menu to exit");
	}
	
	//SET COMMAND (called from '/10q setcommand', the next chat message becomes the command.)
	public void setCommand(Player player) {
		// The next chat message from this player is saved as the reward command.
		settingCmd.add(player); //add the player to the list so he is setting the command.
		player.sendMessage(ChatColor.BOLD + "TYPE WHAT YOU WANT THE COMMAND TO BE(without the /):");
	}
	
	//WHEN THE PLAYER DO A COMMAND
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (sender instanceof Player) {
            Player player = (Player) sender; //get player that executed command (only players are handled)
            
            //if the player is in any of the chat menus, tell them they can't use commands.
            if(viewing.contains(player) || settingQ.contains(player) || settingA.contains(player)) {
            	player.sendMessage(ChatColor.RED + "You cannot use commands while in the using chat commands. Type 'exit' to leave the chat commands.");
            } else {
            	if (commandLabel.equalsIgnoreCase("10q")) { //if you type /10q
            		// Each subcommand also checks its own permission. Without it the command does
            		// nothing and sends no message.
            		if(player.hasPermission("10q.commands")) { //if you have permissions to use the /10q commands
            			if (args.length == 0) {
            				//if you do the command with no args (/10q)
            				player.sendMessage(ChatColor.BOLD + "====== 10Questions Commands: ======");
            				player.sendMessage(ChatColor.AQUA + "All begin with /10q"); //you get a list of commands
            				player.sendMessage(ChatColor.AQUA + "setloc <1-10, finished>");
            				player.sendMessage(ChatColor.AQUA + "locstatus");
            				player.sendMessage(ChatColor.AQUA + "getqa"); //(Get Question and Answers)
            				player.sendMessage(ChatColor.AQUA + "setqa");
            				player.sendMessage(ChatColor.AQUA + "getcommand"); //(get the command that executes when you complete the quest)
            				player.sendMessage(ChatColor.AQUA + "setcommand");
            				player.sendMessage(ChatColor.AQUA + "enable");
            				player.sendMessage(ChatColor.AQUA + "disable");
            				player.sendMessage(ChatColor.AQUA + "resetconfig");
            				player.sendMessage(ChatColor.AQUA + "resetplayers");
            				player.sendMessage(ChatColor.AQUA + "commandhelp"); //(more in depth version of above)
            				player.sendMessage(ChatColor.BOLD + "===================================");
            			} else if (args.length == 1) { //if you run the command '/10q' with one arguement '/10q (arg1)'
            				if (args[0].equalsIgnoreCase("setloc")) {
            					if(player.hasPermission("10q.setloc")) {
            						// setloc needs a second argument, so with one argument only
            						// the usage hint is shown.
            						player.sendMessage(ChatColor.RED + "Location number needed from 1 to 10 or 'finished'!"); // we need more arguements optimally.
            					}
            				} else if (args[0].equalsIgnoreCase("locstatus")) {
            					if(player.hasPermission("10q.locstatus")) {
            						//list all locations
            						player.sendMessage(ChatColor.BOLD + "====== Location Statuses: ======");
            						player.sendMessage(ChatColor.GREEN + "Location1 - Set? " + ChatColor.YELLOW + String.valueOf(getConfig().getString("locations.1.status")));
            						player.sendMessage(ChatColor.GREEN + "Location2 - Set? " + ChatColor.YELLOW + String.valueOf(getConfig().getString("locations.2.status")));
            						player.sendMessage(ChatColor.GREEN + "Location3 - Set? " + ChatColor.YELLOW + String.valueOf(getConfig().getString("locations.3.status")));
            						player.sendMessage(ChatColor.GREEN + "Location4 - Set? " + ChatColor.YELLOW + String.valueOf(getConfig().getString("locations.4.status")));
            						player.sendMessage(ChatColor.GREEN + "Location5 - Set? " + ChatColor.YELLOW + String.valueOf(getConfig().getString("locations.5.status")));
            						player.sendMessage(ChatColor.GREEN + "Location6 - Set? " + ChatColor.YELLOW + String.valueOf(getConfig().getString("locations.6.status")));
            						player.sendMessage(ChatColor.GREEN + "Location7 - Set? " + ChatColor.YELLOW + String.valueOf(getConfig().getString("locations.7.status")));
            						player.sendMessage(ChatColor.GREEN + "Location8 - Set? " + ChatColor.YELLOW + String.valueOf(getConfig().getString("locations.8.status")));
            						player.sendMessage(ChatColor.GREEN + "Location9 - Set? " + ChatColor.YELLOW + String.valueOf(getConfig().getString("locations.9.status")));
            						player.sendMessage(ChatColor.GREEN + "Location10 - Set? " + ChatColor.YELLOW + String.valueOf(getConfig().getString("locations.10.status")));
            						player.sendMessage(ChatColor.GREEN + "Location Finished - Set? " + ChatColor.YELLOW + String.valueOf(getConfig().getString("locations.finished.status")));
            						player.sendMessage(ChatColor.BOLD + "=================================");
            					}
            				} else if (args[0].equalsIgnoreCase("getqa")) {
            					if(player.hasPermission("10q.getqa")) {
            						//get the questions and answers.
            						player.sendMessage(ChatColor.BOLD + "====== Questions and Answers: ======");
            						player.sendMessage(ChatColor.RED + "If a question/answer is null that means there isnt one set!");
            						player.sendMessage(ChatColor.GREEN + "QA1 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.1")));
            						player.sendMessage(ChatColor.AQUA + "QA1 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.1")));
            						player.sendMessage(ChatColor.GREEN + "QA2 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.2")));
            						player.sendMessage(ChatColor.AQUA + "QA2 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.2")));
            						player.sendMessage(ChatColor.GREEN + "QA3 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.3")));
            						player.sendMessage(ChatColor.AQUA + "QA3 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.3")));
            						player.sendMessage(ChatColor.GREEN + "QA4 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.4")));
            						player.sendMessage(ChatColor.AQUA + "QA4 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.4")));
            						player.sendMessage(ChatColor.GREEN + "QA5 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.5")));
            						player.sendMessage(ChatColor.AQUA + "QA5 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.5")));
            						player.sendMessage(ChatColor.GREEN + "QA6 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.6")));
            						player.sendMessage(ChatColor.AQUA + "QA6 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.6")));
            						player.sendMessage(ChatColor.GREEN + "QA7 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.7")));
            						player.sendMessage(ChatColor.AQUA + "QA7 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.7")));
            						player.sendMessage(ChatColor.GREEN + "QA8 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.8")));
            						player.sendMessage(ChatColor.AQUA + "QA8 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.8")));
            						player.sendMessage(ChatColor.GREEN + "QA9 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.9")));
            						player.sendMessage(ChatColor.AQUA + "QA9 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.9")));
            						player.sendMessage(ChatColor.GREEN + "QA10 - Question " + ChatColor.YELLOW + String.valueOf(getConfig().getString("questions.10")));
            						player.sendMessage(ChatColor.AQUA + "QA10 - Answer " + ChatColor.GOLD + String.valueOf(getConfig().getString("answers.10")));
            						player.sendMessage(ChatColor.BOLD + "=================================");
            					}
            				} else if(args[0].equalsIgnoreCase("setqa")) {
            					if(player.hasPermission("10q.setqa")) {
            						mainMenu(player); //open the menu GUI.
            					}
            				} else if(args[0].equalsIgnoreCase("getcommand")) {
            					if(player.hasPermission("10q.getcommand")) {
            						player.sendMessage(ChatColor.BOLD + "======= COMMAND: =======");
            						player.sendMessage(ChatColor.AQUA + getConfig().getString("command")); //show the command that runs on completion
            					}
            				} else if(args[0].equalsIgnoreCase("setcommand")) {
            					if(player.hasPermission("10q.setcommand")) {
            						setCommand(player); //finally! now we can set the command....
            					}
            				} else if (args[0].equalsIgnoreCase("enable")) {
            					if(player.hasPermission("10q.enable")) {
            						// get("enabled") is null only if the key has been removed from
            						// the config file.
            						if(getConfig().get("enabled") != null) { //if enabled boolean is not null (why would it be?)
            							boolean enbld = getConfig().getBoolean("enabled"); //get the 'enabled boolean
            							if(enbld == true) { //if true
            								player.sendMessage(ChatColor.RED + "10Questions already enabled!"); //already enabled!
            							} else if(enbld == false) { //if it is disabled set it to be enabled. (only if the locations have all been set!
            								// Enabling needs all eleven status flags to be true,
            								// the same rule onEnable uses to switch the plugin
            								// off.
            								if(getConfig().getBoolean("locations.1.status") && getConfig().getBoolean("locations.2.status") && getConfig().getBoolean("locations.3.status") && getConfig().getBoolean("locations.4.status") && getConfig().getBoolean("locations.5.status") && getConfig().getBoolean("locations.6.status") && getConfig().getBoolean("locations.7.status") && getConfig().getBoolean("locations.8.status") && getConfig().getBoolean("locations.9.status") && getConfig().getBoolean("locations.10.status") && getConfig().getBoolean("locations.finished.status")) { 
                                           getConfig().set("enabled", true); //set the boolean to true (save it)
            									saveConfig();
            									player.sendMessage(ChatColor.GREEN + "10Questions has been enabled!");
            								} else {
            									player.sendMessage(ChatColor.RED + "Cannot enable! Not all locations are set!"); //but they are not all set
            									player.sendMessage(ChatColor.RED + "Do '/10q locstatus' to see which locations are not set."); //see which ones arn't...
            								}
                                }
            						} else {
            							player.sendMessage(ChatColor.RED + "Please message quizhost on bukkit.org and say 'the enabled boolean has given an error'");
            						}
            					}
    						} else if (args[0].equalsIgnoreCase("disable")) {
    							if(player.hasPermission("10q.disable")) {
    								if(getConfig().get("enabled") != null) {
    									boolean enbld = getConfig().getBoolean("enabled");
    									if(enbld == false) {
    										player.sendMessage(ChatColor.RED + "10Questions already disabled!"); //disabling it.. but it is already disabled!
    									} else if(enbld == true) { //okay but its enabled lets disable it!
                                getConfig().set("enabled", false);
    										saveConfig();
    										player.sendMessage(ChatColor.GREEN + "10Questions has been disabled!");
    									}
    								} else {
    									player.sendMessage(ChatColor.RED + "Please message quizhost on bukkit.org and say 'the enabled boolean has given an error'");
    								}
    							}
        					} else if (args[0].equalsIgnoreCase("resetconfig")) {
        						if(player.hasPermission("10q.resetconfig")) {
        							// Resets questions, answers, locations, the command and player
        							// data, and leaves the plugin disabled.
        							resetConfig(getConfig());
        							player.sendMessage(ChatColor.RED + "10QUESTIONS CONFIG HAS BEEN RESET!");
        						}
        					} else if (args[0].equalsIgnoreCase("resetplayers")) {
        						if(player.hasPermission("10q.resetplayers")) {
        							resetplayers(getConfig());
        							player.sendMessage(ChatColor.RED + "10QUESTIONS PLAYERS HAS BEEN RESET!");
        						}
        					} else if (args[0].equalsIgnoreCase("commandhelp")) {
        						if(player.hasPermission("10q.commandhelp")) {
        							player.sendMessage(ChatColor.BOLD + "====== Command Help: ======");
        							player.sendMessage(ChatColor.AQUA + "All begin with /10q - Usage: /10q <command below>");
        							player.sendMessage(ChatColor.AQUA + "setloc <1-10, finished> - Sets a location from 1 to 10 or finished where you are standing");
        							player.sendMessage(ChatColor.AQUA + "locstatus - Shows which locations have been set");
        							player.sendMessage(ChatColor.AQUA + "getqa - Shows the questions and answers");
        							player.sendMessage(ChatColor.AQUA + "setqa - Set the questions and answers");
        							player.sendMessage(ChatColor.AQUA + "getcommand - Get the command that is excuted on completion of questions");
        							player.sendMessage(ChatColor.AQUA + "setcommand - Set the command that is excuted on completion of questions");
        							player.sendMessage(ChatColor.AQUA + "enable - Enables the 10Questions plugin");
        							player.sendMessage(ChatColor.AQUA + "disable - Disables the 10Questions plugin");
        							player.sendMessage(ChatColor.AQUA + "resetconfig - Resets the config to the defaults");
        							player.sendMessage(ChatColor.AQUA + "resetplayers - Resets the players stats/data");
        							player.sendMessage(ChatColor.AQUA + "commandhelp - Shows this help");
        							player.sendMessage(ChatColor.BOLD + "===========================");
        						}
            				}
            			} else if (args.length == 2) {
            				//if the command executed had two arguements
            				if(args[0].equalsIgnoreCase("setloc")) {
            					if(player.hasPermission("10q.setloc")) {
            						// The location number is matched as text, so "01" does not
            						// count as location 1.
            						if(args[1].equalsIgnoreCase("1")) { //if the 2nd arguement is a 1, save the player's current location
            							// The world is saved by name, and stage1 to stage10 load
            							// it back with Bukkit.getWorld.
            							getConfig().set("locations.1.loc.world", player.getLocation().getWorld().getName());
            							this.saveConfig();
            							getConfig().set("locations.1.loc.x", player.getLocation().getX());
            							this.saveConfig();
            							getConfig().set("locations.1.loc.y", player.getLocation().getY());
            							this.saveConfig();
            							getConfig().set("locations.1.loc.z", player.getLocation().getZ());
            							this.saveConfig();
            							// Pitch and yaw are saved with their fractional part, but
            							// the stage methods read them back as ints.
            							getConfig().set("locations.1.loc.pitch", player.getLocation().getPitch());
            							this.saveConfig();
            							getConfig().set("locations.1.loc.yaw", player.getLocation().getYaw());
            							this.saveConfig();
            							// The status flag is set last, after all coordinates are
            							// written, and it is what enable and onEnable check.
            							getConfig().set("locations.1.status", true);
            							this.saveConfig();
            							player.sendMessage(ChatColor.GREEN + "10Questions location 1 has been set!");
            						} else if(args[1].equalsIgnoreCase("2")) {
            							getConfig().set("locations.2.loc.world", player.getLocation().getWorld().getName());
            							this.saveConfig();
            							getConfig().set("locations.2.loc.x", player.getLocation().getX());
            							this.saveConfig();
            							getConfig().set("locations.2.loc.y", player.getLocation().getY());
            							this.saveConfig();
            							getConfig().set("locations.2.loc.z", player.getLocation().getZ());
            							this.saveConfig();
            							getConfig().set("locations.2.loc.pitch", player.getLocation().getPitch());
            							this.saveConfig();
            							getConfig().set("locations.2.loc.yaw", player.getLocation().getYaw());
            							this.saveConfig();
            							getConfig().set("locations.2.status", true);
            							this.saveConfig();
            							player.sendMessage(ChatColor.GREEN + "10Questions location 2 has been set!");
            						} else if(args[1].equalsIgnoreCase("3")) {
            							getConfig().set("locations.3.loc.world", player.getLocation().getWorld().getName());
            							this.saveConfig();
            							getConfig().set("locations.3.loc.x", player.getLocation().getX());
            							this.saveConfig();
            							getConfig().set("locations.3.loc.y", player.getLocation().getY());
            							this.saveConfig();
            							getConfig().set("locations.3.loc.z", player.getLocation().getZ());
            							this.saveConfig();
            							getConfig().set("locations.3.loc.pitch", player.getLocation().getPitch());
            							this.saveConfig();
            							getConfig().set("locations.3.loc.yaw", player.getLocation().getYaw());
            							this.saveConfig();
            							getConfig().set("locations.3.status", true);
            							this.saveConfig();
            							player.sendMessage(ChatColor.GREEN + "10Questions location 3 has been set!");
            						} else if (args[1].equalsIgnoreCase("4")) {
            							getConfig().set("locations.4.loc.world", player.getLocation().getWorld().getName());
            							this.saveConfig();
            							getConfig().set("locations.4.loc.x", player.getLocation().getX());
            							this.saveConfig();
            							getConfig().set("locations.4.loc.y", player.getLocation().getY());
            							this.saveConfig();
            							getConfig().set("locations.4.loc.z", player.getLocation().getZ());
            							this.saveConfig();
            							getConfig().set("locations.4.loc.pitch", player.getLocation().getPitch());
            							this.saveConfig();
            							getConfig().set("locations.4.loc.yaw", player.getLocation().getYaw());
            							this.saveConfig();
            							getConfig().set("locations.4.status", true);
            							this.saveConfig();
            							player.sendMessage(ChatColor.GREEN + "10Questions location 4 has been set!");
            						} else if(args[1].equalsIgnoreCase("5")) {
            							getConfig().set("locations.5.loc.world", player.getLocation().getWorld().getName());
            							this.saveConfig();
            							getConfig().set("locations.5.loc.x", player.getLocation().getX());
            							this.saveConfig();
            							getConfig().set("locations.5.loc.y", player.getLocation().getY());
            							this.saveConfig();
            							getConfig().set("locations.5.loc.z", player.getLocation().getZ());
            							this.saveConfig();
            							getConfig().set("locations.5.loc.pitch", player.getLocation().getPitch());
            							this.saveConfig();
            							getConfig().set("locations.5.loc.yaw", player.getLocation().getYaw());
            							this.saveConfig();
            							getConfig().set("locations.5.status", true);
            							this.saveConfig();
            							player.sendMessage(ChatColor.GREEN + "10Questions location 5 has been set!");
            						} else if (args[1].equalsIgnoreCase("6")) {
            							getConfig().set("locations.6.loc.world", player.getLocation().getWorld().getName());
            							this.saveConfig();
            							getConfig().set("locations.6.loc.x", player.getLocation().getX());
            							this.saveConfig();
            							getConfig().set("locations.6.loc.y", player.getLocation().getY());
            							this.saveConfig();
            							getConfig().set("locations.6.loc.z", player.getLocation().getZ());
            							this.saveConfig();
            							getConfig().set("locations.6.loc.pitch", player.getLocation().getPitch());
            							this.saveConfig();
            							getConfig().set("locations.6.loc.yaw", player.getLocation().getYaw());
            							this.saveConfig();
            							getConfig().set("locations.6.status", true);
            							this.saveConfig();
            							player.sendMessage(ChatColor.GREEN + "10Questions location 6 has been set!");
            						} else if (args[1].equalsIgnoreCase("7")) {
            							getConfig().set("locations.7.loc.world", player.getLocation().getWorld().getName());
            							this.saveConfig();
            							getConfig().set("locations.7.loc.x", player.getLocation().getX());
            							this.saveConfig();
            							getConfig().set("locations.7.loc.y", player.getLocation().getY());
            							this.saveConfig();
            							getConfig().set("locations.7.loc.z", player.getLocation().getZ());
            							this.saveConfig();
            							getConfig().set("locations.7.loc.pitch", player.getLocation().getPitch());
            							this.saveConfig();
            							getConfig().set("locations.7.loc.yaw", player.getLocation().getYaw());
            							this.saveConfig();
            							getConfig().set("locations.7.status", true);
            							this.saveConfig();
            							player.sendMessage(ChatColor.GREEN + "10Questions location 7 has been set!");
            						} else if (args[1].equalsIgnoreCase("8")) {
            							getConfig().set("locations.8.loc.world", player.getLocation().getWorld().getName());
            							this.saveConfig();
            							getConfig().set("locations.8.loc.x", player.getLocation().getX());
            							this.saveConfig();
            							getConfig().set("locations.8.loc.y", player.getLocation().getY());
            							this.saveConfig();
            							getConfig().set("locations.8.loc.z", player.getLocation().getZ());
            							this.saveConfig();
            							getConfig().set("locations.8.loc.pitch", player.getLocation().getPitch());
            							this.saveConfig();
            							getConfig().set("locations.8.loc.yaw", player.getLocation().getYaw());
            							this.saveConfig();
            							getConfig().set("locations.8.status", true);
            							this.saveConfig();
            							player.sendMessage(ChatColor.GREEN + "10Questions location 8 has been set!");
            						} else if (args[1].equalsIgnoreCase("9")) {
            							getConfig().set("locations.9.loc.world", player.getLocation().getWorld().getName());
            							this.saveConfig();
            							getConfig().set("locations.9.loc.x", player.getLocation().getX());
            							this.saveConfig();
            							getConfig().set("locations.9.loc.y", player.getLocation().getY());
            							this.saveConfig();
            							getConfig().set("locations.9.loc.z", player.getLocation().getZ());
            							this.saveConfig();
            							getConfig().set("locations.9.loc.pitch", player.getLocation().getPitch());
            							this.saveConfig();
            							getConfig().set("locations.9.loc.yaw", player.getLocation().getYaw());
            							this.saveConfig();
            							getConfig().set("locations.9.status", true);
            							this.saveConfig();
            							player.sendMessage(ChatColor.GREEN + "10Questions location 9 has been set!");
            						} else if(args[1].equalsIgnoreCase("10")) {
            							getConfig().set("locations.10.loc.world", player.getLocation().getWorld().getName());
            							this.saveConfig();
            							getConfig().set("locations.10.loc.x", player.getLocation().getX());
            							this.saveConfig();
            							getConfig().set("locations.10.loc.y", player.getLocation().getY());
            							this.saveConfig();
            							getConfig().set("locations.10.loc.z", player.getLocation().getZ());
            							this.saveConfig();
            							getConfig().set("locations.10.loc.pitch", player.getLocation().getPitch());
            							this.saveConfig();
            							getConfig().set("locations.10.loc.yaw", player.getLocation().getYaw());
            							this.saveConfig();
            							getConfig().set("locations.10.status", true);
            							this.saveConfig();
            							player.sendMessage(ChatColor.GREEN + "10Questions location 10 has been set!");
            						} else if(args[1].equalsIgnoreCase("finished")) {
            							// The finished location uses the same keys under
            							// "finished" and is needed for enabling.
            							getConfig().set("locations.finished.loc.world", player.getLocation().getWorld().getName());
            							this.saveConfig();
            							getConfig().set("locations.finished.loc.x", player.getLocation().getX());
            							this.saveConfig();
            							getConfig().set("locations.finished.loc.y", player.getLocation().getY());
            							this.saveConfig();
            							getConfig().set("locations.finished.loc.z", player.getLocation().getZ());
            							this.saveConfig();
            							getConfig().set("locations.finished.loc.pitch", player.getLocation().getPitch());
            							this.saveConfig();
            							getConfig().set("locations.finished.loc.yaw", player.getLocation().getYaw());
            							this.saveConfig();
            							getConfig().set("locations.finished.status", true);
            							this.saveConfig();
            							player.sendMessage(ChatColor.GREEN + "10Questions location finished has been set!");
            						} else {
            							// Anything other than 1 to 10 or "finished" saves nothing.
            							player.sendMessage(ChatColor.RED + "Must be a number from 1 to 10 or 'finished'.");
            						}
            					}
            				} else if (args[0].equalsIgnoreCase("locstatus")) {
            					if (player.hasPermission("10q.locstatus")) {
            						//weren't supposed to add more than the first arguement.
            						player.sendMessage(ChatColor.RED + "Too many arguments! Usage: /10q locstatus");
            					}
            				} else if (args[0].equalsIgnoreCase("getqa")) {
            					if (player.hasPermission("10q.getqa")) {
            						player.sendMessage(ChatColor.RED + "Too many arguments! Usage: /10q getqa");
            					}
            				} else if(args[0].equalsIgnoreCase("setqa")) {
            					if(player.hasPermission("10q.setqa")) {
            						player.sendMessage(ChatColor.RED + "Too many arguments! Usage: /10q setqa");
            					}
            				} else if(args[0].equalsIgnoreCase("getcommand")) {
            					if(player.hasPermission("10q.getcommand")) {
            						player.sendMessage(ChatColor.RED + "Too many arguments! Usage: /10q getcommand");
            					}
            				} else if(args[0].equalsIgnoreCase("setcommand")) {
            					if(player.hasPermission("10q.setcommand")) {
            						player.sendMessage(ChatColor.RED + "Too many arguments! Usage: /10q setcommand");
            					}
            				} else if (args[0].equalsIgnoreCase("enable")) {
            					if(player.hasPermission("10q.enable")) {
            						player.sendMessage(ChatColor.RED + "Too many arguments! Usage: /10q enable");
            					}
    						} else if (args[0].equalsIgnoreCase("disable")) {
    							if(player.hasPermission("10q.disable")) {
    								player.sendMessage(ChatColor.RED + "Too many arguments! Usage: /10q disable");
    							}
        					} else if (args[0].equalsIgnoreCase("resetconfig")) {
        						if(player.hasPermission("10q.resetconfig")) {
        							player.sendMessage(ChatColor.RED + "Too many arguments! Usage: /10q resetconfig");
        						}
        					} else if (args[0].equalsIgnoreCase("resetplayers")) {
        						if(player.hasPermission("10q.resetplayers")) {
        							player.sendMessage(ChatColor.RED + "Too many arguments! Usage: /10q resetplayers");
        						}
        					} else if (args[0].equalsIgnoreCase("commandhelp")) {
        						if(player.hasPermission("10q.commandhelp")) {
        							player.sendMessage(ChatColor.RED + "Too many arguments! Usage: /10q commandhelp");
        						}
            				}
            			}
            		}
            }
        }
	}
	// A player's /10q was handled above, so the server adds no usage text. From the console nothing
	// runs, and the server shows the usage.
	return sender instanceof Player;
	}
	


/**
 * Inner class, so run can call Main's stage1 directly.
 */
public class restart implements Runnable { //for the wrong answers
	
	/**
	 * Holds the player who answered. run reads it when the task runs.
	 */
	Player player1 = null; //the player this runnable works on
	public void setPlayer(Player player) {
		player1 = player;
	} //..and the method that is used to set the one above^^
	
	@Override
	public void run() {
	// Any exception in the teleport is caught and its stack trace printed.
	try {
		player1.sendMessage(ChatColor.GOLD + "Loading...");
		// The chat handler has the server run this 200 ms (4 ticks) after the answer, on the
		// server's own thread, not inside the chat event.
		// The wrong-answer path has already removed the player from their current stage list, so
		// this call leaves them only in the stage 1 list.
		stage1(player1); //send them back to stage 1.
	} catch(Exception e) {
		e.printStackTrace();
	}
}

}
/**
 * Inner class that moves the player one stage forward after a correct answer.
 */
public class nextStage implements Runnable { //same as RESTART but for correct answers, and goes to the next stage.
	Player player1 = null;

public void setPlayer(Player player) {
	player1 = player;
}
	
	@Override
	public void run() {
		// As in restart, any exception is caught and printed.
		try {
		player1.sendMessage(ChatColor.GOLD + "Loading...");
		// The chat handler has already taken the player out of their stage list, so the next
		// stage is chosen by the stage saved for them, from stage 1 up to stage 10. Each stageN
		// method adds the player to its list and saves its number, so a player should sit in
		// exactly one stage list at a time.
		int stage = getConfig().getInt("players." + player1.getName() + ".stage");
		if(stage == 1) {
			stage1.remove(player1); //remove them from the 1st question list so they stop following the event (stage2 adds them to the 2nd list)
			stage2(player1);
		} else if (stage == 2) {
			stage2.remove(player1);
			stage3(player1);
		}else if (stage == 3) {
			stage3.remove(player1);
			stage4(player1);
		}else if (stage == 4) {
			stage4.remove(player1);
			stage5(player1);
		}else if (stage == 5) {
			stage5.remove(player1);
			stage6(player1);
		}else if (stage == 6) {
			stage6.remove(player1);
			stage7(player1);
		}else if (stage == 7) {
			stage7.remove(player1);
			stage8(player1);
		}else if (stage == 8) {
			stage8.remove(player1);
			stage9(player1);
		}else if (stage == 9) {
			stage9.remove(player1);
			stage10(player1);
		}else if (stage == 10) {
			stage10.remove(player1);
			// A correct answer on stage 10 leads to stagefinished. That method itself calls
			// stage1, so a player who finishes is put straight back into the stage 1 list.
			stagefinished(player1); //(go to stage "finished")
		}
	} catch(Exception e) {
		e.printStackTrace();
	}
	}
	
}

}
