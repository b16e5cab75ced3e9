/*
 * Base for a message list kept in one JSON file: subclasses name the file and its defaults, and
 * the constructor loads at once.
 */
package com.solteto.config;

import com.solteto.ConfigManager;

import java.util.List;

public abstract class AbstractMessageConfig {
    protected List<String> messages;

    protected abstract List<String> getDefaultMessages();

    protected abstract String getFileName();

    /**
     * Calls subclass overrides before any subclass fields are set.
     */
    public AbstractMessageConfig() {
        load();
    }

    public List<String> getMessages() {
        return messages;
    }

    public void load() {
        messages = ConfigManager.loadMessages(getFileName(), getDefaultMessages());
    }

    public void save() {
        ConfigManager.saveMessages(getFileName(), messages);
    }
}
