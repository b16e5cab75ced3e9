package com.solteto;

import java.util.HashMap;
import java.util.Map;

/**
 * PlaceholderFormatter stores and replaces placeholders in messages.
 * Supports multiple placeholders.
 */
public class PlaceholderFormatter {

    /**
     * Keys are matched as literal text. Adding the same key twice keeps the last value.
     */
    private final Map<String, String> values = new HashMap<>();

    /**
     * Add a single placeholder replacement.
     * Example: add("<player>", "Steve");
     */
    public PlaceholderFormatter add(String placeholder, String value) {
        // A null value is stored as is, and String.replace in format will then throw.
        values.put(placeholder, value);
        return this;
    }

    /**
     * Add multiple replacements at once.
     * Example: addAll(Map.of("<player>", "Steve", "<killer>", "Zombie"));
     */
    public PlaceholderFormatter addAll(Map<String, String> replacements) {
        replacements.forEach(this::add);
        return this;
    }

    /**
     * Apply all placeholder replacements to a message.
     * @param message Message template containing placeholders.
     * @return Formatted message with all placeholders replaced.
     */
    public String format(String message) {
        String result = message;
        for (Map.Entry<String, String> entry : values.entrySet()) {
            // Replacements run in HashMap order. If a value contains another placeholder, such as
            // a player named "<killer>", it may or may not be replaced in turn.
            result = result.replace(entry.getKey(), entry.getValue());
        }
        return result;
    }
}
