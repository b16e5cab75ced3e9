/*
 * Runs at the start of each class_3222 death, works out whether another class_3222 caused it, and
 * queues SolteTo's death handling on the server.
 */
package com.solteto.mixin;

import com.solteto.SolteTo;

import net.minecraft.class_1282;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class ServerPlayerEntityMixin {
    @Inject(method = "onDeath", at = @At("HEAD"))
    private void onPlayerDeath(class_1282 source, CallbackInfo ci) {
        // The double cast is needed because the mixin class does not extend class_3222 at compile
        // time.
        class_3222 player = (class_3222) (Object) this;
        // The killer stays null unless method_5529 on the source returns a class_3222.
        class_3222 killer = (source.method_5529() instanceof class_3222 killerPlayer) ? killerPlayer : null;
        MinecraftServer server = player.method_5682();
        // With no server there is nowhere to queue the task, so the death goes unhandled.
        if (server != null) {
            // Handle the death later on the server thread
            server.execute(() ->
                    SolteTo.getInstance().handlePlayerDeath(player, killer, server)
            );
        }
    }
}
