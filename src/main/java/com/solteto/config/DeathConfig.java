/*
 * Supplies the death announcement lines and their file name to the shared message-config loader.
 * The defaults are written to death-messages.json when that file is missing; after that, the
 * file's contents are used instead. Unlike the join and leave lists, some lines here use <killer>
 * as well as <player>. sendRandomMessage fills <killer> from the killer argument of
 * handlePlayerDeath.
 */
package com.solteto.config;

import java.util.List;

/**
 * Has no fields, which matters because its overrides are called from the superclass constructor.
 */
public class DeathConfig extends AbstractMessageConfig {

    @Override
    protected List<String> getDefaultMessages() {
        // Of the 54 defaults, the first 42 use only <player> and the last 12 also use <killer>.
        // When the killer is null, sendRandomMessage redraws while the line contains <killer>, so
        // each draw has a 12 in 54 chance of needing another try. A fresh immutable list is built
        // on every load() call, even when the file exists, because it is also the fallback after a
        // read error. After a first run or a failed read, getMessages returns this list, and it
        // rejects add or remove.
        return List.of(
                "<player> has perished. Again.",
                "Oh no, <player> died. How unfortunate… for them.",
                "<player> couldn’t survive this. Shocking.",
                "RIP <player>. I’d be sad, but I’m not.",
                "<player> has joined the afterlife. Enjoy eternity.",
                "<player> died. I barely noticed.",
                "Oh, <player> met their end. How tragic… not.",
                "<player> just died. Another data point.",
                "Rest in peace, <player>. Or don’t.",
                "<player> has expired. Statistics updated.",
                "<player> was defeated. How surprising…",
                "<player> took a permanent break.",
                "<player> has fallen. My excitement is zero.",
                "<player> has perished. Nature wins.",
                "<player> died. Science is pleased.",
                "<player> was eliminated. Expected outcome.",
                "<player> has failed. Yet again.",
                "<player> died. Observations recorded.",
                "<player> is no more. Data complete.",
                "<player> has passed on. How boring.",
                "<player> died. Predictably.",
                "<player> fell victim to circumstance.",
                "<player> has ceased functioning. Typical.",
                "<player> didn’t survive. How… original.",
                "<player> has perished. Let’s continue.",
                "<player> has been removed. Routine update.",
                "<player> died. Nothing to see here.",
                "<player> has gone. Science continues.",
                "<player> has fallen. Again.",
                "<player> died. As anticipated.",
                "<player> met their end. How… mundane.",
                "<player> has ceased to exist. Fascinating… not.",
                "<player> was terminated. Data logged.",
                "<player> has failed spectacularly. Expected.",
                "<player> perished. Yawn.",
                "<player> has died. Another routine occurrence.",
                "<player> has fallen. Predictably predictable.",
                "<player> couldn’t survive. How shocking… not.",
                "<player> died. Outcome: unsurprising.",
                "<player> has perished. I remain unimpressed.",
                "<player> fell. Data recorded.",
                "<player> has died. Another day, another statistic.",
                "<player> was destroyed by <killer>. Fascinating."
    ,
    "<player> thought they could survive <killer>. Wrong."
    ,
    "Looks like <killer> taught <player> a lesson."
    ,
    "<player> didn’t stand a chance against <killer>."
    ,
    "<player> was outplayed by <killer>. Brilliant."
    ,
    "<killer> eliminated <player>. Science applauds."
    ,
    "<player> underestimated <killer>. Typical."
    ,
    "<player> met their demise at the hands of <killer>. How predictable."
    ,
    "<player> was demolished by <killer>. I’m mildly impressed."
    ,
    "<killer> claimed <player>. Outcome expected."
    ,
    "<player> was defeated by <killer>. Statistics logged."
    ,
    "<killer> bested <player>. Thrilling… not." );
    }

    /**
     * Resolved inside config/the-overseer; with a new name, the next start writes a fresh default
     * file and ignores the old one.
     */
    @Override
    protected String getFileName() {
        return "death-messages.json";
    }
}
