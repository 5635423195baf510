package galvenix.buildffa.listener;

import galvenix.buildffa.main.Main;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class ProtectionManager implements Listener {
	
	/**
	 * Above the spawn height a player takes no damage.
	 */
	@EventHandler
	public void onDamage(EntityDamageEvent e){
		// Strictly above. At exactly the spawn height, damage still applies.
		if(e.getEntity() instanceof Player && e.getEntity().getLocation().getY() > Main.spawnhigh){
			e.setCancelled(true);
		}
	}
	
	/**
	 * No block above the spawn height; one below it turns back to air after 6 seconds.
	 */
	@EventHandler
	public void onPlace(BlockPlaceEvent e){
		final Block b = e.getBlock();
		// A block whose Y equals the spawn height is allowed and will vanish.
		if(b.getY() > Main.spawnhigh){
			e.setCancelled(true);
		}else{
			new BukkitRunnable() {
				@Override
				public void run() {
					b.setType(Material.AIR);
				}
			}.runTaskLater(Main.getInstance(), 6*20L);
		}
	}
	
}
