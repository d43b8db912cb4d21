/*
 * Checks the mod end to end: startServer runs the stub server's main once, which loads the mod's
 * entrypoints and plays a short villager-and-player level, and what it prints is kept in OUTPUT
 * for the tests to search. The config test also rewrites the real config file and reloads it, so
 * it leaves the loaded values changed after it runs.
 */
package rallabex.usefulpoisonouspotatoes;

import rallabex.usefulpoisonouspotatoes.UsefulPoisonousPotatoes.PotatoAggroConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class UsefulPoisonousPotatoesTest {
    private static final Path CONFIG = Path.of("config/usefulpoisonouspotatoes.json");
    /**
     * This only fills while startServer has System.out redirected, so later prints never reach it.
     */
    private static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();

    // Starts the mod as the game does, through fabric.mod.json, with no config file, and runs the default level.
    @BeforeAll
    static void startServer() throws Exception {
        // Deleting the file first makes the start write the default file that the config test
        // compares.
        Files.deleteIfExists(CONFIG);
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(OUTPUT));
        Main.main(new String[0]);
        System.setOut(stdout);
    }

    @Test
    void startWritesTheDefaultConfigAndAPresentOneIsRead() throws IOException {
        // The text is matched exactly, so key order, two-space indent and the lack of a final
        // newline are all checked.
        assertEquals("{\n  \"enabled\": true,\n  \"poisonDurationTicks\": 100\n}", Files.readString(CONFIG));

        Files.writeString(CONFIG, "{\"enabled\": false, \"poisonDurationTicks\": 240}");
        PotatoAggroConfig.loadConfig();
        assertFalse(PotatoAggroConfig.ENABLED);
        assertEquals(240, PotatoAggroConfig.POISON_DURATION_TICKS);

        // An empty file and then an unclosed object must each load without throwing and keep the
        // 240 read before.
        Files.writeString(CONFIG, "");
        PotatoAggroConfig.loadConfig();
        Files.writeString(CONFIG, "{");
        PotatoAggroConfig.loadConfig();
        assertEquals(240, PotatoAggroConfig.POISON_DURATION_TICKS);
    }

    @Test
    void poisonousPotatoIsCompostableMedium() {
        assertTrue(OUTPUT.toString().contains("poisonous_potato Compostable[chance=ResourceKey[location=compostable_medium]]"));
    }

    @Test
    void villagerWalksUpToAHatedPlayerAndPoisonsIt() {
        // Under Main's default settings the player starts 8 blocks away, so 4.00 shows the
        // villager closed in.
        assertTrue(OUTPUT.toString().contains("villager 4.00 blocks from the player, holding poisonous_potato"));
        assertTrue(OUTPUT.toString().contains("effects [MobEffectInstance[effect=poison, duration=100, amplifier=0]]"));
    }
}
