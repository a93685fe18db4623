/*
 * Runs the plugin end to end through the console server in org.bukkit: each test feeds lines such
 * as 'Alice /ping' to Bukkit.play, captures everything printed and compares it whole. Before each
 * test the config file is deleted, start rebuilds the plugin, and Alice (ping 20, at 1 2 3, op)
 * and Bob (ping 99, at 4 5 6) join.
 */
package de.ac.norrilor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainTest {

	File config = new File("plugins/AdvancedCommands/config.yml");
	String noPerm = "§cYou don't have enought permissions to use this command!\n";

	@BeforeEach
	void start() {
		// Deleting first lets start write the defaults again; the file saved by
		// listenersStaySilentWhenSwitchedOff would otherwise silence joins in later tests.
		config.delete();
		Bukkit.start();
		// The two join lines printed here are captured and dropped, so each test sees only its own
		// output. The stub Player grants every permission by the op flag, so Alice passes
		// permission checks and Bob is refused.
		play("join Alice 20 1 2 3 op", "join Bob 99 4 5 6");
	}

	/**
	 * Swaps System.out for an autoflushing buffer while the lines run, then puts the old stream
	 * back and returns all captured text as one string.
	 */
	String play(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		for(String line : lines) {
			Bukkit.play(line);
		}
		System.setOut(out);
		return bytes.toString();
	}

	@Test
	void startWritesTheDefaultConfigOnlyWhenNoneExists() throws Exception {
		// The stored default keeps & codes; they become § only when a message is sent.
		assertEquals("&7Your Ping: &c%ping%", YamlConfiguration.loadConfiguration(config).getString("Messages.Ping"));
		// A config written before start must come through it byte for byte, so defaults are
		// written only when no file exists.
		Files.writeString(config.toPath(), "Messages: {}\n");
		Bukkit.start();
		assertEquals("Messages: {}\n", Files.readString(config.toPath()));
	}

	@Test
	void everyCommandAtTheConsoleAsksForAPlayer() {
		String[] names = "ping gamemode teamspeak dc discord bc broadcast kick fly teleport vote".split(" ");
		for(String name : names) {
			// A line that starts with / has no sender name, so Bukkit.play hands the command to
			// the console sender.
			assertEquals("[console] §cYou must be a player to use this command!\n", play("/" + name));
		}
	}

	@Test
	void teamspeakAnswersToItsAliases() {
		// Four labels, one identical reply each, so all of them must reach the same executor.
		assertEquals("[Bob] §7Our Teamspeak: §cYourTS.de\n".repeat(4), play("Bob /teamspeak", "Bob /ts", "Bob /ts3", "Bob /teamspeak3"));
	}

	@Test
	void broadcastReachesEveryPlayer() {
		// The & in the message becomes § and each word is followed by a space, hence 'hi §aall ';
		// without a message Alice gets the usage line, and Bob, not op, is refused.
		assertEquals("[Alice] §cBroadcast: hi §aall \n[Bob] §cBroadcast: hi §aall \n[Alice] §c/bc <Message>\n[Bob] " + noPerm,
				play("Alice /bc hi &aall", "Alice /broadcast", "Bob /bc hi"));
	}

	@Test
	void kickNeedsAnOnlinePlayerAndOneReason() {
		// Kick takes exactly two arguments, so one or three give the usage line; the kicked player
		// sees the reason, then the quit line prints because kickPlayer calls Bukkit.quit.
		assertEquals("[Alice] §c/kick <Player> <Reason>\n".repeat(2) + "[Alice] §cThis player is not online!\n[Alice] §cYou have kicked Bob.\n"
				+ "[Bob] §cYou have been kicked. Reason: §7spam\n§7[§c-§7] Bob\n",
				play("Alice /kick Bob", "Alice /kick Bob spam now", "Alice /kick Nobody spam", "Alice /kick Bob spam"));
	}

	@Test
	void flyTogglesTheSenderOrTheNamedPlayer() {
		// Alice turns flight on for herself and for Bob by name, list shows both flying, and her
		// second /fly turns only her own off.
		assertEquals("[Alice] §cYou can fly now!\n[Bob] §cYou can fly now!\nAlice at 1.0 2.0 3.0, SURVIVAL, flying\nBob at 4.0 5.0 6.0, SURVIVAL, flying\n"
				+ "[Alice] §cYou can't fly now!\n[Alice] §cThis player is not online!\n[Bob] " + noPerm,
				play("Alice /fly", "Alice /fly Bob", "list", "Alice /fly", "Alice /fly Nobody", "Bob /fly"));
	}

	@Test
	void voteNamesTheSender() {
		assertEquals("[Bob] §7Hey §cBob! §7Vote now on: §cYourVoteLink.com\n", play("Bob /vote"));
	}

	@Test
	void pingShowsTheSendersPing() {
		assertEquals("[Alice] §7Your Ping: §c20\n[Bob] §7Your Ping: §c99\n", play("Alice /ping", "Bob /ping"));
	}

	@Test
	void discordAnswersToDcAndDiscord() {
		String discord = "[Bob] §7Our Discords: §chttps://chat.example/invite-one §7and §chttps://chat.example/invite-two\n";
		assertEquals(discord + discord, play("Bob /dc", "Bob /discord"));
	}

	@Test
	void gamemodeShowsOrChangesTheMode() {
		// Mode 1 makes Alice CREATIVE, as list confirms, while 7 is rejected and leaves the mode
		// unchanged.
		assertEquals("[Alice] §7Your Gamemode: §cSURVIVAL\n[Alice] §7Your gamemode was changed to §cCREATIVE\nAlice at 1.0 2.0 3.0, CREATIVE\nBob at 4.0 5.0 6.0, SURVIVAL\n"
				+ "[Alice] §c/gamemode <0|1|2|3>\n[Bob] " + noPerm,
				play("Alice /gamemode", "Alice /gamemode 1", "list", "Alice /gamemode 7", "Bob /gamemode 1"));
	}

	@Test
	void teleportMovesTheSenderToAnOnlinePlayer() {
		// Alice takes Bob's coordinates 4 5 6 while Bob stays where he was.
		assertEquals("[Alice] §cYou have been teleportet to §7Bob§c!\nAlice at 4.0 5.0 6.0, SURVIVAL\nBob at 4.0 5.0 6.0, SURVIVAL\n"
				+ "[Alice] §cThis player is not online!\n[Alice] §c/teleport <Player>\n",
				play("Alice /teleport Bob", "list", "Alice /teleport Nobody", "Alice /teleport"));
	}

	@Test
	void listenersAnnounceJoinAchievementAndQuit() {
		// Carol has no op flag and is not needed for any check; the join, achievement and quit
		// lines show that all three events pass through with default settings.
		assertEquals("§7[§a+§7] Carol\nCarol has just earned the achievement [Wood]\n§7[§c-§7] Carol\n", play("join Carol 5 0 0 0", "achievement Carol Wood", "quit Carol"));
	}

	@Test
	void listenersStaySilentWhenSwitchedOff() throws Exception {
		// Each listener reads the config only when built, so the saved switches take effect only
		// after start recreates the plugin.
		YamlConfiguration yaml = YamlConfiguration.loadConfiguration(config);
		for(String key : new String[] {"JoinMessage", "QuitMessage", "Achievementnotify"}) {
			yaml.set(key, false);
		}
		yaml.save(config);
		Bukkit.start();
		// Empty output means join and quit messages were set to null and the achievement event was
		// cancelled.
		assertEquals("", play("join Carol 5 0 0 0", "achievement Carol Wood", "quit Carol"));
	}

}
