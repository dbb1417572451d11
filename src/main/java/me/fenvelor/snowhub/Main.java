/*
 * A Bukkit plugin that keeps player-chosen block positions in its config and repeatedly sprays
 * firework-spark particles at each one. onEnable prepares the data folder and default config, then
 * schedules SnowTask, which calls spawnFireworks each run. The command handler appends
 * "world;x;y;z" entries to a config string list, and spawnFireworks reads that same list back by
 * splitting on ";". Message, permission and key texts come from the static strings table, filled
 * once when the class loads.
 */
package me.fenvelor.snowhub;

import java.io.File;
import java.util.List;
import java.util.Random;

import me.fenvelor.snowhub.util.ParticleEffects;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Random random = new Random();
	
	@Override
	public void onEnable() {
		this.setupConfig();
		System.out.println(strings[0]);
		// The first run comes after 40 ticks, then one every 4 ticks; at 20 ticks per second that
		// is 2 s, then every 0.2 s.
		new SnowTask(this).runTaskTimer(this, 40L, 4L);
	}
	
	@Override
	public void onDisable() {
		System.out.println(strings[12]);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (cmd.getName().equalsIgnoreCase(strings[4])) {
				if (player.hasPermission(strings[7])) {
					// The command takes no arguments, so any argument only sends a message.
					if (args.length > 0) {
						player.sendMessage(strings[3]);
						return true;
					}
					List<String> locs = this.getConfig().getStringList(strings[9]);
					Block block = player.getLocation().getBlock();
					// Block coordinates are whole numbers, so a player at 10.7, 64.0, -3.2 is
					// saved as "world;10.0;64.0;-4.0".
					Location location = block.getLocation();
					String world = location.getWorld().getName(), x = location.getX()+"", y = location.getY()+"", z = location.getZ()+"";
					locs.add(world+";"+x+";"+y+";"+z);
					this.getConfig().set(strings[9], locs);
					this.saveConfig();
					this.reloadConfig();
					player.sendMessage(strings[5]);
					return true;
				} else {
					player.sendMessage(strings[8]); return true;
				}
			} else if (cmd.getName().equalsIgnoreCase(strings[10])) {
				if (player.hasPermission(strings[11])) {
					this.reloadConfig();
					player.sendMessage(strings[6]);
					return true;
				} else {
					player.sendMessage(strings[8]); return true;
				}
			}
		}
		// Non-player senders and unmatched command names return false, so Bukkit shows the usage
		// text.
		return false;
	}
	
	public void setupConfig() {
		File conf = this.getDataFolder();
		try {
			// Defaults are copied only when the data folder is missing; an existing folder is left
			// as it is.
			if (!conf.exists()) {
				conf.mkdir();
				this.getConfig().options().copyDefaults(true);
				this.saveDefaultConfig();
				System.out.println(strings[2]);
			} else {
				System.out.println(strings[1]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static final Float randomFloat(float min, float max) {
		// Result lies in [min, max); with 10 and 70, nextFloat 0.5 gives 40.
		return min + ((max - min) * random.nextFloat());
	}

	public int randomInt(int max) {
		return random.nextInt(max);
	}
	
	/**
	 * Result lies in [min, max), whatever the argument order; 500 and 700 give 500 to 699, and
	 * equal values return that value.
	 */
	public int randomBetween(int v1, int v2) {
		int r = Math.abs(v1 - v2), amount = 0, min = Math.min(v1, v2);
		if (r != 0) {
			amount = randomInt(r);
		}
		return min + amount;
	}
	
	public void spawnFireworks() {
		List<String> locs = this.getConfig().getStringList(strings[9]);
		if (locs != null && locs.size() > 0) {
			for (String loc : locs) {
				// Each entry needs four fields; fewer throws ArrayIndexOutOfBoundsException, and
				// non-numeric fields throw NumberFormatException.
				String[] locSplit = loc.split(";");
				String worlddata = locSplit[0];
				double x = Double.parseDouble(locSplit[1]), y = Double.parseDouble(locSplit[2]), z = Double.parseDouble(locSplit[3]);
				int amount = 0;
				float distance = 100.0F;
				// Four bursts per location per run, each with a fresh random amount and distance.
				for (int i = 0; i < 4; i++) {
					amount = this.randomBetween(500, 700);
					distance = randomFloat(10F, 70F);
					ParticleEffects.FIREWORKS_SPARK.display(100F, distance, 100F, 0F, amount, new Location(this.getServer().getWorld(worlddata), x, y, z), 100.0);
				}
			}
		}
	}
	
	private static final String[] strings;
    
    public static int counter;

    /**
     * Runs once when the class loads, before onEnable reads the table.
     */
    static
    {
        strings = new String[] {
            decode("g`meXAl\"w~Ulnwt"), decode("waltyS.n}qPkf"), decode("waltyS.a`uUzgv"), decode("a}cuu\016.-stP}l}g"), decode("Ujfa~[y"),
            decode("g`me0G~mf0Ujfwt"), decode("waltyS.pw|[ofwt"), decode("G`mexAl,stP"), decode("za\"buFckac]al"), decode("Xaasd]ala"),
            decode("G`mebQbmst"), decode("G`mexAl,`uXacv"), decode("g`meXAl\"vyGo`~uP")
        };
    }

    // XOR with a repeating five-value key
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key is chosen by i % 5, so it repeats every five characters, and applying the
            // same XOR again gives back the input.
            switch (i % 5) {
                case 0:
                    key = 52;
                    break;
                case 1:
                    key = 14;
                    break;
                case 2:
                    key = 2;
                    break;
                case 3:
                    key = 18;
                    break;
                default:
                    key = 16;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
    
}
