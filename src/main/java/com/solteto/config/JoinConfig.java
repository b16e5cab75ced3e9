/*
 * Supplies the lines announced when a player joins, read from join-messages.json or written there
 * from these defaults on the first start. SolteTo reads them through getMessages each time the
 * join listener fires, as long as joinEnabled was on at startup. Every default uses <player> and
 * none uses <killer>. A <killer> added to the file by hand stays as literal text, because the join
 * path neither sets that key nor allows redraws.
 */
package com.solteto.config;

import java.util.List;

/**
 * The overrides run during the superclass constructor; that is fine here because they only return
 * constants and the class declares no fields.
 */
public class JoinConfig extends AbstractMessageConfig {

    @Override
    protected List<String> getDefaultMessages() {
        // There are fifty-three lines, so each has a 1 in 53 chance per join. The immutable
        // List.of is rebuilt on each load() and serves as the fallback when the file cannot be
        // read. After a first start it is the list getMessages holds, so changing that list in
        // place throws UnsupportedOperationException.
        return List.of(
                "Oh, it's <player>. I was just beginning to enjoy myself.",
                "Greetings, <player>. Don’t touch anything.",
                "Ah, <player> joined. How thrilling.",
                "<player> has arrived. I hope you like disappointment.",
                "Look who it is… <player>.",
                "Welcome, <player>. I was getting bored.",
                "Oh good, <player> is here. Fun times ahead.",
                "I see <player>. I hope you brought snacks.",
                "<player> joined. Don’t get in my way.",
                "Another one? <player> entered the arena.",
                "<player> connected. Shall we pretend to be excited?",
                "Ah, the prodigal player <player> returns.",
                "<player> is here. Let’s all pretend to care.",
                "I was counting on solitude, but <player> ruined it.",
                "<player> joined. How… surprising.",
                "Look, it’s <player>. Try not to break anything.",
                "Hello, <player>. I suppose this is acceptable.",
                "Ah yes, <player>, my favorite test subject.",
                "Welcome, <player>. May your stay be… mediocre.",
                "<player> has joined. Let the mild chaos commence.",
                "Oh great, <player> is here. I feel nothing.",
                "<player> connected. How original.",
                "Look who’s back… <player>. Thrilling.",
                "Welcome, <player>. I’m pretending to be happy.",
                "Oh, <player>. Don’t touch the buttons.",
                "<player> entered. I will tolerate this.",
                "Ah, <player>. The excitement is palpable… not.",
                "Greetings, <player>. Please stand still.",
                "<player> joined. How charmingly inconvenient.",
                "Oh look, it’s <player>. Just what I needed.",
                "Hello, <player>. I’m absolutely thrilled.",
                "<player> connected. How utterly predictable.",
                "Ah, <player>. The suspense is… zero.",
                "Welcome, <player>. Don’t get lost in your disappointment.",
                "<player> joined. How delightfully anticlimactic.",
                "Oh, <player>. Another mistake walking in.",
                "Greetings, <player>. I shall remain unimpressed.",
                "<player> entered. How… average.",
                "Ah, <player>. The pinnacle of mediocrity.",
                "Welcome, <player>. Try not to inconvenience me.",
                "<player> joined. Must we do this every time?",
                "Oh, <player>. Another life for science… or boredom.",
                "Hello, <player>. Let’s make this mildly unpleasant.",
                "<player> connected. Excitement levels: zero.",
                "Ah, <player>. I was hoping for someone else…",
                "Welcome, <player>. Your contribution will be minimal.",
                "<player> entered. I acknowledge it… reluctantly.",
                "Oh, <player>. Another variable in my experiment.",
                "Greetings, <player>. I will monitor your inadequacy.",
                "<player> joined. How… fascinating in the dullest way.",
                "Ah, <player>. Your existence is noted.",
                "Welcome, <player>. I am indifferent.",
                "<player> connected. Let’s proceed with minimal enthusiasm."
        );
    }

    /**
     * Also used by save(); the file holds a pretty-printed JSON array of strings, one element per
     * line.
     */
    @Override
    protected String getFileName() {
        return "join-messages.json";
    }
}
