/*
 * Reads and writes the mod's JSON config files in config/the-overseer, using one shared
 * pretty-printing Gson. Lists of strings and maps of string to boolean each get a load and save
 * pair. A load that finds no file writes the caller's default and returns that same object. A load
 * that throws prints the stack trace and returns the default. Saves overwrite the whole file and
 * report I/O errors only by printing them.
 */
package com.solteto;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * A relative path, so the folder is resolved against the directory the process was started in.
     */
    private static final File CONFIG_FOLDER = new File("config/the-overseer");

    /**
     * Load a list of messages from file.
     * Creates file with default list if not found.
     */
    public static List<String> loadMessages(String filename, List<String> defaultMessages) {
        try {
            if (!CONFIG_FOLDER.exists()) CONFIG_FOLDER.mkdirs();

            File configFile = new File(CONFIG_FOLDER, filename);

            if (!configFile.exists()) {
                saveMessages(filename, defaultMessages);
                return defaultMessages;
            }

            // The anonymous TypeToken subclass keeps the List<String> type argument at runtime, so
            // Gson knows the element type to build.
            Type type = new TypeToken<List<String>>() {}.getType();
            try (FileReader reader = new FileReader(configFile)) {
                List<String> messages = GSON.fromJson(reader, type);
                // Gson yields null for an empty file, and this case returns a new empty list
                // rather than the defaults, so sendRandomMessage then sends nothing.
                return messages != null ? messages : new ArrayList<>();
            }
        } catch (Exception e) {
            // Also catches parse failures such as malformed JSON, falling back to the defaults
            // without rewriting the file.
            e.printStackTrace();
            return defaultMessages;
        }
    }

    /**
     * Save a list of messages to file.
     */
    public static void saveMessages(String filename, List<String> messages) {
        try {
            if (!CONFIG_FOLDER.exists()) CONFIG_FOLDER.mkdirs();

            File configFile = new File(CONFIG_FOLDER, filename);
            // FileWriter truncates an existing file, so the list fully replaces the previous
            // contents.
            try (FileWriter writer = new FileWriter(configFile)) {
                GSON.toJson(messages, writer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Load a map of booleans from file.
     */
    public static Map<String, Boolean> loadMap(String filename, Map<String, Boolean> defaultMap) {
        try {
            File configFile = new File(CONFIG_FOLDER, filename);

            // No mkdirs runs before this check; when the file is missing, saveMap creates the
            // folder itself.
            if (!configFile.exists()) {
                // Auto-save default if file doesn't exist
                saveMap(filename, defaultMap);
                return defaultMap;
            }

            Type type = new TypeToken<Map<String, Boolean>>() {}.getType();
            try (FileReader reader = new FileReader(configFile)) {
                Map<String, Boolean> map = GSON.fromJson(reader, type);
                // An empty file falls back to the defaults here, where loadMessages returns an
                // empty list instead.
                return map != null ? map : defaultMap;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return defaultMap; // safe fallback
        }
    }

    /**
     * Save a map of booleans to file.
     */
    public static void saveMap(String filename, Map<String, Boolean> map) {
        try {
            if (!CONFIG_FOLDER.exists()) {
                CONFIG_FOLDER.mkdirs();
            }

            File configFile = new File(CONFIG_FOLDER, filename);
            try (FileWriter writer = new FileWriter(configFile)) {
                GSON.toJson(map, writer);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
