// Stand-in for Minecraft's dedicated server: console lines stand in for players joining, leaving and dying.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1282;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

public class Main {
    public static void main(String[] args) throws IOException {
        MinecraftServer server = new MinecraftServer();
        Map<String, class_3244> online = new HashMap<>();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null; server.tick()) {
            String[] words = line.trim().split("\\s+");
            if (words.length == 2 && words[0].equals("join")) {
                class_3244 handler = new class_3244(new class_3222(server, words[1]));
                online.put(words[1], handler);
                ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, null, server);
            } else if (words.length == 2 && words[0].equals("leave") && online.containsKey(words[1])) {
                ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(online.remove(words[1]), server);
            } else if ((words.length == 2 || words.length == 3) && words[0].equals("kill") && online.containsKey(words[1])) {
                class_3244 killer = words.length == 3 ? online.get(words[2]) : null;
                online.get(words[1]).field_14140.method_6078(new class_1282(killer != null ? killer.field_14140 : null));
            } else {
                System.out.println("Not understood: " + line + " (join NAME, leave NAME, kill NAME [KILLER])");
            }
        }
    }
}
