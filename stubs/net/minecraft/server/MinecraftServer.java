// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    /** getPlayerManager */
    public class_3324 method_3760() {
        return playerManager;
    }

    /** Queues the task for the server thread, which runs it on its next tick. */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** One tick: runs the tasks queued so far. */
    void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }
}
