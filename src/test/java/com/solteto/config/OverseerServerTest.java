package com.solteto.config;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the server as a user does, with the mod on its class path, and reads what it broadcasts. */
class OverseerServerTest {
    private static final Gson GSON = new Gson();

    @TempDir
    Path folder;

    private List<String> start(String... console) throws Exception {
        Process server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.impl.launch.knot.KnotServer")
                .directory(folder.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try (Writer in = new OutputStreamWriter(server.getOutputStream(), UTF_8)) {
            for (String line : console) in.write(line + "\n");
        }
        List<String> out = new String(server.getInputStream().readAllBytes(), UTF_8).lines().toList();
        assertEquals(0, server.waitFor());
        return out;
    }

    // The default lines, without reading or writing this JVM's config folder.
    private static List<String> join() {
        return new JoinConfig() { @Override public void load() { } }.getDefaultMessages();
    }

    private static List<String> leave() {
        return new LeaveConfig() { @Override public void load() { } }.getDefaultMessages();
    }

    private static List<String> death() {
        return new DeathConfig() { @Override public void load() { } }.getDefaultMessages();
    }

    private static void assertOneOf(List<String> lines, String player, String killer, String actual) {
        assertTrue(lines.stream().anyMatch(line -> line.replace("<player>", player).replace("<killer>", killer).equals(actual)), actual);
    }

    private List<String> read(String file) throws IOException {
        return List.of(GSON.fromJson(Files.readString(folder.resolve("config/the-overseer").resolve(file), UTF_8), String[].class));
    }

    private void write(String file, Object value) throws IOException {
        Files.writeString(folder.resolve("config/the-overseer").resolve(file), GSON.toJson(value), UTF_8);
    }

    @Test
    void joinBroadcastsADefaultLine() throws Exception {
        List<String> out = start("join Steve");
        assertEquals(1, out.size(), out.toString());
        assertOneOf(join(), "Steve", "", out.get(0));
    }

    @Test
    void leaveBroadcastsADefaultLine() throws Exception {
        List<String> out = start("join Steve", "leave Steve");
        assertEquals(2, out.size(), out.toString());
        assertOneOf(leave(), "Steve", "", out.get(1));
    }

    @Test
    void deathBroadcastsALineWithTheKillerOrOneWithoutAny() throws Exception {
        List<String> out = start("join Steve", "join Alex", "kill Steve Alex",
                "kill Steve", "kill Steve", "kill Steve", "kill Steve", "kill Steve", "kill Steve");
        assertEquals(9, out.size(), out.toString());
        assertOneOf(death(), "Steve", "Alex", out.get(2));
        List<String> withoutKiller = death().stream().filter(line -> !line.contains("<killer>")).toList();
        out.subList(3, 9).forEach(line -> assertOneOf(withoutKiller, "Steve", "", line));
    }

    @Test
    void firstStartWritesTheDefaultsAndLaterStartsReadTheEditedFiles() throws Exception {
        start();
        assertEquals(join(), read("join-messages.json"));
        assertEquals(leave(), read("leave-messages.json"));
        assertEquals(death(), read("death-messages.json"));
        assertEquals(Map.of("joinEnabled", true, "leaveEnabled", true, "deathEnabled", true),
                GSON.fromJson(Files.readString(folder.resolve("config/the-overseer/solteto_config.json")), Map.class));

        write("join-messages.json", List.of("Hello <player>."));
        write("death-messages.json", List.of());
        write("solteto_config.json", Map.of("joinEnabled", true, "leaveEnabled", false, "deathEnabled", true));
        assertEquals(List.of("Hello Steve.", "Hello Alex."), start("join Steve", "leave Steve", "join Alex", "kill Alex"));

        // A toggle missing from the file stays on.
        write("solteto_config.json", Map.of("joinEnabled", false));
        List<String> out = start("join Steve", "leave Steve");
        assertEquals(1, out.size(), out.toString());
        assertOneOf(leave(), "Steve", "", out.get(0));

        // A message file that isn't valid JSON falls back to the defaults.
        Files.writeString(folder.resolve("config/the-overseer/join-messages.json"), "{\"oops", UTF_8);
        write("solteto_config.json", Map.of());
        out = start("join Steve");
        assertEquals(1, out.size(), out.toString());
        assertOneOf(join(), "Steve", "", out.get(0));
    }
}
