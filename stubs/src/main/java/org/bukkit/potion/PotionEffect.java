// Stand-in for the Bukkit API: a potion effect with its length in ticks and its level.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
}
