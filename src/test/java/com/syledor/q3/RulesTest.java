package com.syledor.q3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.junit.Test;

/**
 * The rules the jobs rest on: frag counting, uptime, the reading of the console and the layout.
 */
public class RulesTest
{
	Q3ServerKit kit = new Q3ServerKit(new String[0]);

	static Vector<Player> snapshot(Player... players)
	{
		return new Vector<Player>(Arrays.asList(players));
	}

	@Test
	public void fragsCountPositiveScoresThenIncreasesPerGame()
	{
		Statistics statistics = new Statistics(kit.server);

		statistics.setPlayers(snapshot(new Player("Sarge", 3), new Player("Grunt", -1), new Player("Major", 5)));
		assertEquals(8, statistics.frags);

		// 3 to 6 adds 3, 5 to 4 adds nothing, a new player adds his score
		statistics.setPlayers(snapshot(new Player("Sarge", 6), new Player("Major", 4), new Player("Doom", 2)));
		assertEquals(13, statistics.frags);

		statistics.gameOver();
		statistics.setPlayers(snapshot(new Player("Sarge", 50)));
		assertEquals(13, statistics.frags);
		assertEquals(1, statistics.gamesPlayed);

		// a new game's first snapshot is a fresh baseline
		statistics.newGame();
		statistics.setPlayers(snapshot(new Player("Sarge", 1), new Player("Doom", 1)));
		assertEquals(15, statistics.frags);
	}

	@Test
	public void uptimeShowsWeeksDaysAndClock()
	{
		Statistics statistics = new Statistics(kit.server);
		statistics.startTime = System.currentTimeMillis() - 200000 * 1000L;
		assertEquals("0 weeks, 2 days [07:33:20]", statistics.getUptime());

		statistics.startTime = System.currentTimeMillis() - (15 * 86400 + 10 * 3600 + 5) * 1000L;
		assertEquals("2 weeks, 1 days [10:00:05]", statistics.getUptime());
	}

	// the server's answer to status, as it prints it on its console
	static void answerStatus(Q3Server server, String... rows)
	{
		server.readLine("map: oa_dm1");
		server.readLine("cl score ping name            address                                 rate ");
		server.readLine("-- ----- ---- --------------- --------------------------------------- -----");
		for(String row : rows)
			server.readLine(row);
		server.readLine("");
	}

	@Test
	public void statusAnswersBecomePlayers()
	{
		Q3Server server = kit.server;

		// dashed lines outside an answer, and an answer with nobody, change nothing
		server.readLine("------- Game Initialization -------");
		server.readLine("Item: 0 weapon_shotgun");
		answerStatus(server);
		assertFalse(server.statistics.occupied);
		assertEquals(0, server.statistics.frags);

		answerStatus(server, " 0     4    0 Sarge           ^7bot                                     16384",
			" 1     2 CNCT Big ^1Red^7 Guy ^7127.0.0.1:27960                       25000");
		assertTrue(server.statistics.occupied);
		assertEquals(6, server.statistics.frags);
		assertTrue(server.statistics.players.contains(new Player("Big ^1Red^7 Guy", 0)));

		server.readLine("Exit: Timelimit hit.");
		server.readLine("InitGame: \\mapname\\oa_dm1");
		server.readLine("ClientConnect: 0");
		assertEquals(1, server.statistics.gamesPlayed);
		assertEquals(1, server.statistics.connections);
		assertTrue(server.statistics.pendingNewGame);
	}

	@Test
	public void percentLayoutPlacesComponentsInPercentOfTheContainer()
	{
		JPanel container = new JPanel(new PercentLayout());
		container.setBorder(BorderFactory.createEmptyBorder(10, 20, 10, 20));
		JPanel top = new JPanel();
		top.setPreferredSize(new Dimension(50, 30));
		JPanel right = new JPanel();
		right.setPreferredSize(new Dimension(90, 10));
		container.add(top, "0 0 100 20");
		container.add(right, "70 50 100 60");

		// 50 x 30 in 100% x 20%, 90 x 10 in 30% x 10%: 300 x 150 inside the border
		assertEquals(new Dimension(340, 170), container.getPreferredSize());

		container.setSize(240, 220);
		container.doLayout();
		assertEquals(new Rectangle(20, 10, 200, 40), top.getBounds());
		assertEquals(new Rectangle(160, 110, 60, 20), right.getBounds());
	}

	@Test
	public void percentOccupiedKeepsOneDecimal()
	{
		// a panel of its own, which the kit's Statistics thread does not feed
		StatisticsPanel panel = new StatisticsPanel(kit);
		panel.setPercentOccupied(100.0 / 3);
		panel.run();
		assertEquals("Percent Occupied: 33.3%", panel.occupiedLabel.getText());

		panel.setPercentOccupied(7.25);
		panel.run();
		assertEquals("Percent Occupied: 7.25%", panel.occupiedLabel.getText());
	}
}
