// Stand-in for Minecraft's Text (intermediary class_2561): a chat message.
package net.minecraft;

public interface class_2561 {
    String getString();

    /** Text.of */
    static class_2561 method_30163(String string) {
        return () -> string;
    }
}
