/*
 * Each test builds a list of console lines, feeds them through run and searches the captured
 * printout. players prepends two joins so that Alice is an op and Bob is not. editConfig rewrites
 * the config.yml left behind by an earlier run in the same test, so a test that edits must call
 * run first. The TemporaryFolder rule gives each test its own folder, and successive run calls
 * within one test share it.
 */
package main.java.x3nec.xadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Console;

/**
 * Each test enables the plug-in from its plugin.yml in a new stand-in server, types console lines
 * and reads what the console prints.
 */
public class xAdminTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * System.out is swapped for a UTF-8 buffer because everything observable is printed. The
	 * finally restores the real stream even when a line throws, and the buffer is decoded only
	 * after that. Console gets the temp folder and the build output folder target/classes.
	 */
	private String run(final String... lines) throws Exception {
		final PrintStream out = System.out;
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			final Console console = new Console(folder.getRoot(), new File("target/classes"));
			for (final String line : lines) console.handle(line);
		} finally {
			System.setOut(out);
		}
		return bytes.toString("UTF-8");
	}

	/**
	 * This builds lines.length + 2 slots, so players("Alice /xc") gives {"join Alice op", "join
	 * Bob", "Alice /xc"}. The expected coordinates below place Alice at x 0 and Bob at x 10.
	 */
	private String[] players(final String... lines) {
		final String[] all = new String[lines.length + 2];
		all[0] = "join Alice op";
		all[1] = "join Bob";
		System.arraycopy(lines, 0, all, 2, lines.length);
		return all;
	}

	/**
	 * This is a plain text replace on the whole file, so every occurrence changes, and a missing
	 * from leaves the file as it was. Files.readAllBytes throws if config.yml does not exist yet.
	 */
	private void editConfig(final String from, final String to) throws Exception {
		final Path config = new File(folder.getRoot(), "plugins/xAdmin/config.yml").toPath();
		Files.write(config, new String(Files.readAllBytes(config), StandardCharsets.UTF_8).replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void enableWritesDefaultsOnFirstRunAndKeepsAnEditedConfig() throws Exception {
		// Even with no lines, enabling the plug-in writes the default config.yml that is read
		// next.
		run();
		final String config = new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/xAdmin/config.yml").toPath()), StandardCharsets.UTF_8);
		assertEquals("Ops and Players Chat: false\nChatColour:\n  Admin: C\n  Player: D\nChatName:\n  Admin: Admin\n  Player: Member\nAdmin Channel:\n  prefix: xChat\n", config);
		editConfig("xChat", "Staff");
		// The second run reuses the folder, so the edited prefix must survive the next enable
		// rather than be overwritten with the defaults.
		assertTrue(run(players("Alice /xc", "Alice hi")).contains("[Alice] [Staff] <Alice> hi"));
	}

	@Test
	public void helloReportsServerProperties() throws Exception {
		// The file has no spawn-limits.animals line, so the expected 15 is the server's default.
		Files.write(new File(folder.getRoot(), "server.properties").toPath(), "server-name=Test World\nmax-players=5\nallow-flight=true\n".getBytes());
		final String out = run(players("Bob /hello"));
		assertTrue(out.contains("[Bob] §6You do not qualify as Op."));
		assertTrue(out.contains("playing on Test World."));
		assertTrue(out.contains("capacity is 5."));
		assertTrue(out.contains("fly here? true."));
		assertTrue(out.contains("animal spawn limit is 15."));
	}

	@Test
	public void xhelpListsTheCommands() throws Exception {
		final String out = run(players("Bob /xhelp"));
		assertTrue(out.contains("[Bob] §b   /burn <name>§e: Set people on fire."));
		assertTrue(out.contains("[Bob] §b   /info <name>"));
	}

	@Test
	public void burnSetsFire() throws Exception {
		final String out = run(players("Alice /burn Bob"));
		assertTrue(out.contains("Bob fire ticks: 10000\n[Alice] §3You burn't them."));
	}

	@Test
	public void boltStrikesTheNamedPlayerOrTheSender() throws Exception {
		final String out = run(players("Alice /bolt Bob", "Alice /bolt"));
		// Each strike deals 5.0, so health goes from 20.0 to 15.0. The bare /bolt hits Alice
		// herself.
		assertTrue(out.contains("Bob health: 15.0\n[Alice] §3You just smited them."));
		assertTrue(out.contains("Alice health: 15.0"));
	}

	@Test
	public void explodeKillsWithAHarmlessExplosion() throws Exception {
		final String out = run(players("Alice /explode Bob", "console /explode Alice"));
		// The explosion only prints with power -1.0, so each 0.0 health line comes from the
		// command itself. The console's confirmation must be the very last line.
		assertTrue(out.contains("explosion: world 10.0,64.0,0.0 power -1.0\nBob health: 0.0\n[Alice] §3You blew them up."));
		assertTrue(out.endsWith("Alice health: 0.0\n[CONSOLE] §3You blew them up.\n"));
	}

	@Test
	public void feedHealsAndFeeds() throws Exception {
		final String out = run(players("Alice /bolt Bob", "Alice /feed Bob"));
		// Bob is bolted to 15.0 first, so feeding him back to 20.0 shows up as a printed change.
		assertTrue(out.contains("Bob food level: 20\nBob health: 20.0\n[Alice] §3You fed the player."));
	}

	@Test
	public void gmSwapsSurvivalAndCreative() throws Exception {
		final String out = run(players("Alice /gm", "Alice /gm Bob", "Alice /gm Bob"));
		assertTrue(out.contains("Alice game mode: CREATIVE"));
		// Bob's mode flips twice, from SURVIVAL to CREATIVE and back again.
		assertTrue(out.contains("Bob game mode: CREATIVE\n[Alice] §3GameMode set to §6CREATIVE §3mode.\nBob game mode: SURVIVAL"));
	}

	@Test
	public void exileBansAndKicksUntilExcused() throws Exception {
		final String out = run(players("Alice /exile Bob", "join Bob", "Alice /excuse Bob", "join Bob", "quit Bob", "Alice /exile Bob", "join Bob"));
		// Exile bans and kicks Bob, his rejoin is refused, excuse lifts the ban and he joins.
		// After he quits, the second exile prints no kick line, as the endsWith check shows.
		assertTrue(out.contains("Bob banned: true\nBob kicked: Bob\nBob can't join: banned\n[Alice] §3You excused §6Bob§3.\nBob banned: false\nBob joined"));
		assertTrue(out.endsWith("banned them.\nBob banned: true\nBob can't join: banned\n"));
	}

	@Test
	public void abuseBroadcastsTheMatchedName() throws Exception {
		final String out = run(players("Alice /abuse bo"));
		// The text bo matches Bob by a case-insensitive prefix, and the broadcast reaches each
		// online player and the console.
		assertTrue(out.contains("[Bob] §6Bob§3"));
		assertTrue(out.contains("[CONSOLE] §6Bob§3"));
	}

	@Test
	public void aMissingNameGetsTheUsageAndAPlayerWithoutRightsIsRefused() throws Exception {
		final String out = run(players("Alice /feed", "Bob /feed Alice"));
		assertTrue(out.contains("[Alice] §3You must include a name!\n[Alice] §6Usage: /feed <name>"));
		assertTrue(out.contains("[Bob] §cYou don't have rights to do this."));
		assertFalse(out.contains("food level"));
	}

	@Test
	public void anUnknownNameIsReported() throws Exception {
		final String out = run(players("Alice /burn Zed", "Alice /bolt Zed", "Alice /explode Zed", "Alice /feed Zed", "Alice /gm Zed", "Alice /abuse Zed", "Alice /waste Zed", "Alice /locate Zed"));
		// Eight commands each report once, so splitting with limit -1 leaves 8 + 1 = 9 pieces.
		assertEquals(9, out.split("\\[Alice\\] §cUnknown Player!\n", -1).length);
	}

	@Test
	public void wasteKills() throws Exception {
		assertTrue(run(players("Alice /waste Bob")).contains("Bob health: 0.0\n[Alice] §3You wasted them."));
	}

	@Test
	public void locatePointsTheSendersCompassAtThePlayer() throws Exception {
		// Lower-case bob still finds Bob by prefix, and Bob's location at x 10 becomes Alice's
		// compass target.
		assertTrue(run(players("Alice /locate bob")).contains("Alice compass target: world 10.0,64.0,0.0\n[Alice] §3Your compass now points at §6Bob"));
	}

	@Test
	public void dayAndNightSetTheTime() throws Exception {
		final String out = run(players("Alice /night", "Alice /day", "Bob /day"));
		// Night is 13000 and day is 1000. Bob is not an op, so his /day gets only the refusal,
		// which ends the output.
		assertTrue(out.contains("world time: 13000\n[Alice] §3You set the time to §6night§3.\nworld time: 1000\n"));
		assertTrue(out.endsWith("[Bob] §cYou don't have rights to do this.\n"));
	}

	@Test
	public void stormAndSunnySetTheWeather() throws Exception {
		assertTrue(run(players("Alice /storm", "Alice /sunny")).contains("world storm: true\n[Alice] §3You started a storm.\nworld storm: false\n"));
	}

	@Test
	public void adminChatReachesOnlyAdminsWhileOn() throws Exception {
		// Carol joins as a second op to receive the admin line. Bob is refused /xc, and Alice's
		// second /xc turns admin chat off, so bye reaches Bob in the plain format.
		final String out = run(players("join Carol op", "Alice /xc", "Alice hi", "Bob /xc", "Alice /xc", "Alice bye"));
		assertTrue(out.contains("[Carol] [xChat] <Alice> hi"));
		assertFalse(out.contains("[Bob] [xChat]"));
		assertTrue(out.contains("[Bob] §cYou don't have permission to do this"));
		assertTrue(out.contains("[Bob] <Alice> bye"));
	}

	@Test
	public void opsAndPlayersGetTheirNameTags() throws Exception {
		// The first run creates config.yml so that it can be edited.
		run();
		editConfig("Ops and Players Chat: false", "Ops and Players Chat: true");
		final String out = run(players("Alice hi", "Bob hi"));
		// Alice is an op, so her line gets ChatColour.Admin C, lower-cased to §c, and
		// ChatName.Admin. Bob's line gets §d and Member.
		assertTrue(out.contains("[Bob] §c[Admin] §r<Alice> hi"));
		assertTrue(out.contains("[Alice] §d[Member] §r<Bob> hi"));
	}

	@Test
	public void godModeBlocksDamageUntilSwitchedOff() throws Exception {
		// The expected text puts the health line right after the second bolt, which follows
		// "Disabled". The indexOf check proves the first bolt, under god mode, printed no health
		// line.
		final String out = run(players("Alice /god", "Alice /bolt", "Alice /god", "Alice /bolt"));
		assertTrue(out.contains("[Alice] §cxGodMode Disabled\nworld lightning: world 0.0,64.0,0.0\nAlice health: 15.0"));
		assertEquals(out.indexOf("Alice health"), out.lastIndexOf("Alice health:"));
	}

	@Test
	public void infoDescribesTheSenderAnOnlineOrAnOfflinePlayer() throws Exception {
		// Carol joins and quits, so she is offline with a first-join time. Two arguments get the
		// usage. Bob's /info comes last yet adds nothing after Alice's usage lines.
		final String out = run(players("join Carol", "quit Carol", "Alice /info", "Alice /info bob", "Alice /info Carol", "Alice /info a b", "Bob /info"));
		assertTrue(out.contains("[Alice] §3Player Display Name: §6Alice"));
		assertTrue(out.contains("[Alice] §3Player Display Name: §6Bob\n[Alice] §3First Joined: §6"));
		assertTrue(out.contains("[Alice] §3Current Game Mode: §6SURVIVAL\n[Alice] §3Whitelisted: §6false\n[Alice] §3Current World: §6world"));
		assertTrue(out.contains("§6Carol\n[Alice] §3First Joined: §6"));
		assertTrue(out.contains("[Alice] §3Current World: §6Unavailable"));
		assertTrue(out.endsWith("[Alice] §cInvalid Parameters!\n[Alice] /info [name]\n"));
	}
}
