// Stand-in for Minecraft's PlayerManager (intermediary class_3324).
package net.minecraft;

public class class_3324 {
    /** broadcast: sends the message to every player; the server console logs it, as here. */
    public void method_43514(class_2561 message, boolean overlay) {
        System.out.println(message.getString());
    }
}
