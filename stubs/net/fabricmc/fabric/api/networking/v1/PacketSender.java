// Stand-in for Fabric API's PacketSender: the mod calls none of its members.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
