// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): a connected player.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1297 {
    public class_3222(MinecraftServer server, String name) {
        super(class_2561.method_30163(name), server);
    }

    /** onDeath: the stand-in has no world to drop items into or respawn from. */
    public void method_6078(class_1282 source) {
    }
}
