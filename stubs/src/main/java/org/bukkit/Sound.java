// Bukkit stand-in
package org.bukkit;

public enum Sound { BLOCK_PISTON_EXTEND, BLOCK_CLOTH_BREAK }
