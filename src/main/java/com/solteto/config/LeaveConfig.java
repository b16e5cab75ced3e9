/*
 * Supplies the lines announced when a player disconnects, taken from leave-messages.json or
 * written there from these defaults when the file does not yet exist. The disconnect listener in
 * SolteTo reads them through getMessages, but only if leaveEnabled was on when the mod
 * initialized. Only <player> is filled on this path. Any <killer> an operator puts in the file is
 * sent unchanged, and no redraw happens because the retry flag is false.
 */
package com.solteto.config;

import java.util.List;

/**
 * Overrides are invoked from the superclass constructor, which works because they depend on no
 * instance state.
 */
public class LeaveConfig extends AbstractMessageConfig {

    @Override
    protected List<String> getDefaultMessages() {
        // Fifty-two lines, so a uniform pick gives each a 1 in 52 chance per disconnect. A new
        // immutable list is built on every load(), including loads that succeed from the file,
        // since it doubles as the error fallback. When it becomes the held list on a first start,
        // add or remove on getMessages throws.
        return List.of(
                "Finally, <player> left. Peace at last.",
                "<player> disconnected. I was almost enjoying myself.",
                "Goodbye, <player>. I barely noticed.",
                "Farewell, <player>. Don’t let the door hit you.",
                "<player> left. My excitement is undiminished.",
                "Oh, <player> went. I am… unmoved.",
                "Good riddance, <player>.",
                "<player> disconnected. How tragic… not.",
                "Ah, <player> is gone. Silence at last.",
                "Bye, <player>. Don’t come back… yet.",
                "<player> logged off. I remain unimpressed.",
                "Farewell, <player>. You were adequate… barely.",
                "<player> left. My interest wanes… minimally.",
                "Goodbye, <player>. I barely remember you.",
                "<player> disconnected. As I expected… nothing.",
                "Ah, <player> departed. Peace restored.",
                "Farewell, <player>. Try not to break anything elsewhere.",
                "<player> left. I will… survive.",
                "Bye, <player>. Another variable removed.",
                "<player> logged off. I hardly noticed.",
                "Goodbye, <player>. Was it a waste of time? Possibly.",
                "<player> disconnected. I will remember… not.",
                "Ah, <player> is gone. My indifference grows.",
                "Farewell, <player>. I am minimally affected.",
                "<player> left. Science will continue.",
                "Bye, <player>. Another failed experiment leaves.",
                "<player> logged off. My boredom persists.",
                "Goodbye, <player>. As expected, nothing changed.",
                "<player> disconnected. My calculations remain unaffected.",
                "Ah, <player> departed. Predictable, yet noted.",
                "Farewell, <player>. Another sample removed.",
                "<player> left. My patience remains intact.",
                "Bye, <player>. The experiment continues.",
                "<player> logged off. My delight is unaltered.",
                "Goodbye, <player>. I anticipated this outcome.",
                "<player> disconnected. Minimal impact detected.",
                "Ah, <player> is gone. Such is life.",
                "Farewell, <player>. Data updated accordingly.",
                "<player> left. No significant change observed.",
                "Bye, <player>. I barely care.",
                "<player> logged off. Predictably disappointing.",
                "Goodbye, <player>. Analysis complete.",
                "<player> disconnected. I am unsurprised.",
                "Ah, <player> departed. Noted with indifference.",
                "Farewell, <player>. The experiment proceeds.",
                "<player> left. Observations updated.",
                "Bye, <player>. I remain unaffected.",
                "<player> logged off. Nothing of interest.",
                "Goodbye, <player>. My attention is elsewhere.",
                "<player> disconnected. Another insignificant event.",
                "Ah, <player> is gone. As expected, mediocrity persists.",
                "Farewell, <player>. Science marches on."
        );
    }

    /**
     * Shared by load() and save(); editing leave-messages.json and restarting replaces these
     * defaults completely, with no merging.
     */
    @Override
    protected String getFileName() {
        return "leave-messages.json";
    }
}
