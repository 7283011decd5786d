package com.syledor.q3;

import java.util.Vector;

/**
 * Once a second run() recomputes uptime and occupancy and copies every counter into the
 * StatisticsPanel. The counters change only through the protected methods below.
 */
public class Statistics implements Runnable
{
	// calculate uptime
	long uptimeSeconds;
	/**
	 * Wall-clock milliseconds taken at construction; all uptime is measured from here.
	 */
	long startTime;
	long seconds;
	long minutes;
	long hours;
	long days;
	long weeks;

	/**
	 * Set by gameOver() and cleared by newGame(). While it is set, setPlayers() ignores every
	 * snapshot.
	 */
	boolean gameEnded = false;
	/**
	 * Set by newGame() so that the next snapshot becomes a fresh baseline for frag counting.
	 */
	boolean pendingNewGame = false;
	boolean active = false;
		// boolean: whether server is running or not

	int connections = 0;
		// int: number of connections during lifetime

	int gamesPlayed = 0;
		// int: number of games on this server

	boolean occupied = false;
		// boolean: whether server is occupied or not

	int frags = 0;
		// int: number of frags made

	double occupiedSeconds = 0.0;
		// double: total number of seconds occupied since start

	double occupiedPercent = 0.0;
		// double: percent of time occupied since start

	Vector players;
		// Vector: player vector object from server

	StatisticsPanel panel;


/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////// construct ////////////
///////////////////////////////////////////////////////////////////////

	public Statistics(Q3Server server)
	{
		// server.kit.statisticsPanel must already exist when this object is built; it is read only
		// once.
		this.panel = server.kit.statisticsPanel;
		startTime = System.currentTimeMillis();
	}

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////// logError ////////////
///////////////////////////////////////////////////////////////////////

	private void logError(String msg)
	{
		System.err.println(msg);
	}

/////////////////////////////////////////////////////////////////////////
///////////////////////////////////////////// gameOver ///////////////
///////////////////////////////////////////////////////////////////////

	protected void gameOver()
	{
		// Calling this twice counts two games. Snapshots are ignored until newGame().
		gameEnded = true;
		gamesPlayed++;
	}

/////////////////////////////////////////////////////////////////////////
/////////////////////////////////////////////////// getUptime //////////
///////////////////////////////////////////////////////////////////////

	protected String getUptime()
	{
		// get current server uptime
		uptimeSeconds = System.currentTimeMillis() - startTime;
		// Milliseconds become whole seconds; the remainder is dropped.
		uptimeSeconds = uptimeSeconds / 1000;

		// Example: 200000 s gives 2 days, 7 hours, 33 minutes, 20 seconds. Weeks wrap to 0 after
		// 52.
		seconds = uptimeSeconds % 60;
		minutes = (uptimeSeconds / 60) % 60;
		hours = (uptimeSeconds / 3600) % 24;
		days = (uptimeSeconds / 86400) % 7;
		weeks = ( (uptimeSeconds / 86400) / 7) % 52;

		String upTime;

		// Hours stay below 24, so a leading zero is the only padding needed.
		if(hours < 10)
			upTime = "0" + hours;
		else
			upTime = String.valueOf(hours);

		if(minutes < 10)
			upTime = upTime + ":0" + minutes;
		else
			upTime = upTime + ":" + minutes;

		if(seconds < 10)
			upTime = upTime + ":0" + seconds;
		else
			upTime = upTime + ":" + seconds;

		// Gives "0 weeks, 2 days [07:33:20]", the same format as the panel's initial text.
		upTime = weeks + " weeks, " + days + " days " + "[" + upTime + "]";

		return upTime;
	}

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////// newConnection ////////////////////
///////////////////////////////////////////////////////////////////////

	protected void newConnection()
	{
		connections++;
	}

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////// newGame ///////////////
///////////////////////////////////////////////////////////////////////

	protected void newGame()
	{
		gameEnded = false;
		pendingNewGame = true;
	}

//////////////////////////////////////////////////////////////////////////
/////////////////////////////////////////////////// run() - thread ///////
////////////////////////////////////////////////////////////////////////

	public void run()
	{
		// timers
		long startMillis = System.currentTimeMillis();
		long endMillis = 0;

		double percentOccupied = 0.0;

		// loop while server is running (update statistics)
		while(true)
		{
			// get uptime
			String uptime = getUptime();

			// calculate seconds occupied if server is occupied
			if(occupied)
			{
				// Time since the last pass is added only while occupied. The long division keeps
				// whole seconds only, so 1999 ms adds 1.0.
				endMillis = System.currentTimeMillis();
				occupiedSeconds += (endMillis - startMillis)/1000;
			}

			// update starting time
			startMillis = System.currentTimeMillis();

			// calculate percent occupied
			if( (occupiedSeconds == 0.0) || (uptimeSeconds ==0) )
				percentOccupied = 0.0;
			else
				percentOccupied = (occupiedSeconds / uptimeSeconds) * 100;

			// update panel statistics
			panel.setUptime(uptime);
			panel.setFrags(frags);
			panel.setGamesPlayed(gamesPlayed);
			panel.setConnections(connections);
			panel.setPercentOccupied(percentOccupied);

			// tell panel to update
			panel.updatePanel();

			// sleep for 1 second
			try
			{
			Thread.sleep(1000);
			}
			catch(InterruptedException e)
			{
				// An interrupt is logged and the loop goes on; run() never returns.
				logError("Trouble sleeping.");
			}
		}
	}

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////// setActive /////////////
///////////////////////////////////////////////////////////////////////

	protected void setActive(boolean isActive)
	{
		active = isActive;
	}

/////////////////////////////////////////////////////////////////////////
///////////////////////////////////////// setOccupied //////////////
///////////////////////////////////////////////////////////////////////

	protected void setOccupied(boolean isOccupied)
	{
		occupied = isOccupied;
	}

/////////////////////////////////////////////////////////////////////////
////////////////////////////////////////// setPlayers //////////////
///////////////////////////////////////////////////////////////////////

	protected void setPlayers(Vector playerVec)
	{
		// we've ended the game, so return
		if(gameEnded)
			return;

		// Drops the previous list, so this game's first snapshot counts full scores.
		if(pendingNewGame)
		{
			players = null;
			pendingNewGame = false;
		}

		// playerVec must be non-null and contain only Player objects; otherwise this throws.
		int playerVecSize = playerVec.size();

		if(players == null)
		{
			for(int i = 0; i < playerVecSize; i++)
			{
				Player incPlayer = (Player) playerVec.elementAt(i);
				int incPlayerScore = incPlayer.getScore();

				// Only positive scores count: 3, -1 and 5 add 8.
				if(incPlayerScore > 0)
					frags += incPlayerScore;
			}

			players = playerVec;
		}
		else
		{
			for(int i = 0; i < playerVecSize; i++)
			{
				Player incPlayer = (Player) playerVec.elementAt(i);

				// look the player up in the previous player list
				int playerPosition = players.indexOf(incPlayer);

				if(playerPosition >= 0)
				{
					Player oldPlayer = (Player) players.elementAt(playerPosition);

					int difference = incPlayer.getScore() - oldPlayer.getScore();

					// Only increases count: 7 to 10 adds 3, while 10 to 9 adds nothing.
					if(difference > 0)
						this.frags += difference;
				}
				else if(incPlayer.getScore() > 0)
					this.frags += incPlayer.getScore();
			}
			// The given Vector itself is stored, not copied, as the next baseline.
			players = playerVec;
		}
	}
}
