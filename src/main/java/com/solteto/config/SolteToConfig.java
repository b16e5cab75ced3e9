/*
 * Holds three on and off switches for join, leave and death messages, stored as a
 * string-to-boolean JSON map in solteto_config.json. The constructor loads at once. The setters
 * change only memory until save writes all three keys.
 */
package com.solteto.config;

import com.solteto.ConfigManager;

import java.util.HashMap;
import java.util.Map;

public class SolteToConfig {
    private boolean joinEnabled = true;
    private boolean leaveEnabled = true;
    private boolean deathEnabled = true;

    private static final String FILE_NAME = "solteto_config.json";

    public SolteToConfig() {
        load();
    }

    // Getters
    public boolean isJoinEnabled() { return joinEnabled; }
    public boolean isLeaveEnabled() { return leaveEnabled; }
    public boolean isDeathEnabled() { return deathEnabled; }

    // Setters
    public void setJoinEnabled(boolean value) { joinEnabled = value; }
    public void setLeaveEnabled(boolean value) { leaveEnabled = value; }
    public void setDeathEnabled(boolean value) { deathEnabled = value; }

    public void load() {
        Map<String, Boolean> map = ConfigManager.loadMap(FILE_NAME, defaultMap());

        // A key absent from the file leaves its switch on, so a file holding only {"deathEnabled":
        // false} turns off deaths alone.
        joinEnabled = map.getOrDefault("joinEnabled", true);
        leaveEnabled = map.getOrDefault("leaveEnabled", true);
        deathEnabled = map.getOrDefault("deathEnabled", true);
    }

    public void save() {
        Map<String, Boolean> map = new HashMap<>();
        map.put("joinEnabled", joinEnabled);
        map.put("leaveEnabled", leaveEnabled);
        map.put("deathEnabled", deathEnabled);

        ConfigManager.saveMap(FILE_NAME, map);
    }

    /**
     * Serves as the fallback after a read error and, when the file is absent, as the content first
     * written.
     */
    private Map<String, Boolean> defaultMap() {
        Map<String, Boolean> map = new HashMap<>();
        map.put("joinEnabled", true);
        map.put("leaveEnabled", true);
        map.put("deathEnabled", true);
        return map;
    }
}
