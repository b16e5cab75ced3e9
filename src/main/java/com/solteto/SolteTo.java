/*
 * Fabric entry point that announces joins, leaves and deaths as a randomly chosen chat line.
 * onInitialize builds the three message configs and the flag config, each of which reads or
 * creates its JSON file. It then registers join and disconnect listeners only for flags that are
 * on at that moment. Deaths arrive through the public handlePlayerDeath, which rechecks its flag
 * on every call. Each path puts a method_5477().getString() value under <player> in a placeholder
 * map and passes it to sendRandomMessage, which picks a line, fills it through
 * PlaceholderFormatter and sends it through the server.
 */
package com.solteto;

import com.solteto.config.DeathConfig;
import com.solteto.config.JoinConfig;
import com.solteto.config.LeaveConfig;
import com.solteto.config.SolteToConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class SolteTo implements ModInitializer {

    /**
     * Assigned in onInitialize, so getInstance returns null until that has run.
     */
    private static SolteTo INSTANCE;
    public static SolteTo getInstance() {
        return INSTANCE;
    }

    private static final Random RANDOM = new Random();
    private JoinConfig joinConfig;
    private LeaveConfig leaveConfig;
    private DeathConfig deathConfig;
    private SolteToConfig overseerConfig;

    @Override
    public void onInitialize() {
        INSTANCE = this;
        // Load configs
        joinConfig = new JoinConfig();
        leaveConfig = new LeaveConfig();
        deathConfig = new DeathConfig();
        // The flags are read once here and decide registration only, so changing the join or leave
        // flag later has no effect on listeners already registered or skipped.
        overseerConfig = new SolteToConfig();

        // Join messages
        if (overseerConfig.isJoinEnabled()) {
            ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
                // server.execute queues the lookup and send on the server's executor instead of
                // running them inside the join callback.
                server.execute(() -> {
                    Map<String, String> placeholders = new HashMap<>();
                    placeholders.put("<player>", handler.field_14140.method_5477().getString());
                    sendRandomMessage(server, joinConfig.getMessages(), placeholders, false);
                });
            });
        }

        // Leave messages
        if (overseerConfig.isLeaveEnabled()) {
            // Unlike the join listener, this one builds and sends the message directly inside the
            // callback.
            ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
                Map<String, String> placeholders = new HashMap<>();
                placeholders.put("<player>", handler.field_14140.method_5477().getString());
                sendRandomMessage(server, leaveConfig.getMessages(), placeholders, false);
            });
        }
    }

    private void sendRandomMessage(
            MinecraftServer server,
            List<String> messages,
            Map<String, String> placeHolderReplacements,
            boolean allowRetryForKiller
    ) {
        // An empty list, for example from an empty JSON file, sends nothing.
        if (messages.isEmpty()) return;
        String msg = messages.get(RANDOM.nextInt(messages.size()));

        // Only retry if the caller expects <killer> and it's missing
        if (allowRetryForKiller
                && placeHolderReplacements.getOrDefault("<killer>", "").isEmpty()) {

            // Example: the 54 default death lines include 12 with <killer>, so each draw hits one
            // with a 12 in 54 chance. If the first draw and all ten redraws hit, the line is still
            // sent, with <killer> replaced by the empty string.
            int tries = 0;
            int maxTries = 10;

            while (msg.contains("<killer>") && tries < maxTries) {
                msg = messages.get(RANDOM.nextInt(messages.size()));
                tries++;
            }
        }

        // Use PlaceholderFormatter to replace all values
        String formatted = new PlaceholderFormatter()
                .addAll(placeHolderReplacements)
                .format(msg);

        // Send to all players
        server.method_3760().method_43514(
                class_2561.method_30163(formatted),
                false
        );
    }

    /**
     * Handle player death.
     */
    public void handlePlayerDeath(class_3222 player, class_3222 killer, MinecraftServer server) {
        if (!overseerConfig.isDeathEnabled()) return;

        Map<String, String> placeholders = new HashMap<>();
        placeholders.put("<player>", player.method_5477().getString());
        // A null killer maps to the empty string, which is exactly the condition that enables the
        // <killer> redraw in sendRandomMessage.
        placeholders.put("<killer>", killer != null ? killer.method_5477().getString() : "");

        sendRandomMessage(server, deathConfig.getMessages(), placeholders, true); // retry allowed
    }
}
