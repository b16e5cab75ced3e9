// Stand-in for Minecraft's Entity (intermediary class_1297).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
    private final class_2561 name;
    private final MinecraftServer server;

    public class_1297(class_2561 name, MinecraftServer server) {
        this.name = name;
        this.server = server;
    }

    /** getName */
    public class_2561 method_5477() {
        return name;
    }

    /** getServer */
    public MinecraftServer method_5682() {
        return server;
    }
}
