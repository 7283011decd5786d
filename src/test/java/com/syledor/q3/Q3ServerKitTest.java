/*
 * JUnit tests that build a kit, either with the default command or with a temporary shell script
 * standing as the server, then press its buttons and check the window and statistics. The server
 * runs on a worker thread, so each check after a click polls with waitFor rather than asserting at
 * once.
 */
package com.syledor.q3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.Test;

/**
 * The kit's jobs, with a small shell script in place of the game server: it writes its
 * arguments to a file, prints a game's log lines, answers status and exits on quit.
 */
public class Q3ServerKitTest
{
	/**
	 * The script writes its arguments to its own path plus ".args", which the start test reads
	 * back.
	 */
	static final String SERVER = "#!/bin/sh\n"
		+ "echo \"$@\" > \"$0.args\"\n"
		+ "echo 'InitGame: \\mapname\\oa_dm1'\n"
		+ "echo 'ClientConnect: 0'\n"
		+ "echo 'ClientConnect: 1'\n"
		+ "while read command; do\n"
		+ "  case \"$command\" in\n"
		+ "    status) printf 'map: oa_dm1\\ncl score ping name address rate\\n-- ----- ---- ----\\n"
		+ " 0     3    0 Sarge           ^7bot      16384\\n 1    -1    0 Grunt           ^7bot      16384\\n\\n';;\n"
		+ "    quit) echo 'Exit: Fraglimit hit.'; exit 0;;\n"
		+ "  esac\n"
		+ "done\n";

	static Q3ServerKit kitWithServer(String... arguments) throws Exception
	{
		File server = File.createTempFile("q3ded", ".sh");
		server.deleteOnExit();
		Files.write(server.toPath(), SERVER.getBytes());
		// The script needs execute permission so ProcessBuilder can run it through /bin/sh.
		server.setExecutable(true);

		// The script path goes first and the extra arguments follow, matching serverCommand's
		// layout: the program, then what follows the settings.
		String[] args = new String[arguments.length + 1];
		args[0] = server.getPath();
		System.arraycopy(arguments, 0, args, 1, arguments.length);
		return new Q3ServerKit(args);
	}

	static void waitFor(Callable<Boolean> condition) throws Exception
	{
		// Polls up to 200 times at 50 ms, about ten seconds, then asserts, so a timeout fails the
		// test.
		for(int i = 0; i < 200 && !condition.call(); i++)
			Thread.sleep(50);
		assertTrue(condition.call());
	}

	@Test
	public void windowShowsTheSettingsStatisticsAndButtons()
	{
		Q3ServerKit kit = new Q3ServerKit(new String[0]);

		assertEquals("q3ded", kit.serverCommand[0]);
		assertEquals(18, kit.settingsPanel.getComponentCount());
		SettingPanel gravity = (SettingPanel) kit.settingsPanel.getComponent(0);
		assertEquals("gravity", gravity.settingType);
		assertEquals("800", gravity.valueField.getText());
		assertTrue(kit.isAncestorOf(kit.statisticsPanel));
		assertTrue(kit.isAncestorOf(kit.startButton));
		assertTrue(kit.isAncestorOf(kit.stopButton));
	}

	@Test
	public void startRunsTheServerWithTheTypedSettingsThenTheArguments() throws Exception
	{
		Q3ServerKit kit = kitWithServer("+map", "oa_dm1");
		((SettingPanel) kit.settingsPanel.getComponent(0)).valueField.setText("400");

		kit.startButton.doClick();
		assertFalse(kit.startButton.isEnabled());
		File args = new File(kit.serverCommand[0] + ".args");
		args.deleteOnExit();
		// start returns before the process runs, so this waits until the script has written the
		// file.
		waitFor(() -> args.length() > 0);

		String line = new String(Files.readAllBytes(args.toPath())).trim();
		assertTrue(line, line.startsWith("+set g_gravity 400 +set g_knockback 1000 +set g_speed 320 "));
		assertTrue(line, line.endsWith(" +set timelimit 20 +set g_gametype 0 +map oa_dm1"));
		// Each setting adds three tokens and "+map oa_dm1" adds two: 18 * 3 + 2 = 56 when no value
		// contains a space.
		assertEquals(18 * 3 + 2, line.split(" ").length);
		kit.stopButton.doClick();
		// Start is enabled again only when the worker's finished runs, after the script exits on
		// quit.
		waitFor(() -> kit.startButton.isEnabled());
	}

	@Test
	public void aServerThatCannotRunLeavesTheKitUsable() throws Exception
	{
		// A missing program makes the process start throw IOException; finished still runs and
		// resets the kit.
		Q3ServerKit kit = new Q3ServerKit(new String[] {"/no/such/q3ded"});

		kit.startButton.doClick();
		waitFor(() -> kit.startButton.isEnabled());
		assertFalse(kit.server.statistics.active);
	}

	@Test
	public void theConsoleFeedsTheStatisticsPanel() throws Exception
	{
		Q3ServerKit kit = kitWithServer();
		kit.startButton.doClick();

		// status is asked for within a few seconds; only positive scores count at first
		waitFor(() -> kit.statisticsPanel.frags == 3);
		// The script echoes two ClientConnect lines before any status answer.
		assertEquals(2, kit.statisticsPanel.connections);
		assertTrue(kit.server.statistics.occupied);
		waitFor(() -> kit.statisticsPanel.percentOccupied > 0);
		kit.stopButton.doClick();
		// quit makes the script print an Exit line, which counts the game.
		waitFor(() -> kit.statisticsPanel.gamesPlayed == 1);
	}

	@Test
	public void stopQuitsTheServerAndStartRunsItAgain() throws Exception
	{
		Q3ServerKit kit = kitWithServer();

		for(int run = 1; run <= 2; run++)
		{
			kit.startButton.doClick();
			// sendCommand drops commands while console is null, so a quit sent too early would be
			// lost.
			waitFor(() -> kit.server.console != null);
			assertTrue(kit.server.statistics.active);

			kit.stopButton.doClick();
			waitFor(() -> kit.startButton.isEnabled());
			assertFalse(kit.server.statistics.active);
			assertFalse(kit.server.statistics.occupied);
			// The games count accumulates across runs, so the second run sees 2.
			assertEquals(run, kit.server.statistics.gamesPlayed);
		}
	}
}
