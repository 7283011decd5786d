package com.syledor.q3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.Timer;

/**
 * Runs the game server program with the kit's settings in a SwingWorker and reads its console:
 * connections, games and the answers to status, asked for every few seconds, feed Statistics.
 */
public class Q3Server
{
	Q3ServerKit kit;
	Statistics statistics;

	volatile PrintStream console;
		// PrintStream: the running server's console input, null while none runs

	Vector<Player> status;
		// Vector: players of the status answer being read, null outside one

	boolean statusRows = false;
		// boolean: whether the dashed line of that answer has passed

	Timer statusTimer;

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////// construct ////////////
///////////////////////////////////////////////////////////////////////

	public Q3Server(Q3ServerKit kit)
	{
		this.kit = kit;
		statistics = new Statistics(this);
		new Thread(statistics).start();

		statusTimer = new Timer(3000, new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				sendCommand("status");
			}
		});
	}

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////// logError ////////////
///////////////////////////////////////////////////////////////////////

	private void logError(String msg)
	{
		System.err.println(msg);
	}

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////// readLine ////////////
///////////////////////////////////////////////////////////////////////

	// Takes one line of the server's console output.
	protected void readLine(String line)
	{
		if(line.startsWith("ClientConnect:"))
			statistics.newConnection();
		else if(line.startsWith("InitGame:"))
			statistics.newGame();
		else if(line.startsWith("Exit:"))
			statistics.gameOver();
		else if(line.startsWith("map:"))
		{
			// a status answer starts: a header and a dashed line come before its rows
			status = new Vector<Player>();
			statusRows = false;
		}
		else if(status != null && !statusRows)
			statusRows = line.startsWith("--");
		else if(status != null && line.trim().length() == 0)
		{
			// a blank line ends the answer
			statistics.setPlayers(status);
			statistics.setOccupied(!status.isEmpty());
			status = null;
		}
		else if(status != null)
		{
			// cl score ping name ^7address rate
			String[] columns = line.trim().split("\\s+", 4);
			int nameEnd = columns[3].lastIndexOf("^7");
			String name = (nameEnd >= 0) ? columns[3].substring(0, nameEnd) : columns[3];

			status.add(new Player(name.trim(), Integer.parseInt(columns[1])));
		}
	}

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////// sendCommand /////////
///////////////////////////////////////////////////////////////////////

	protected void sendCommand(String command)
	{
		PrintStream out = console;
		if(out != null)
			out.println(command);
	}

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////// start ///////////////
///////////////////////////////////////////////////////////////////////

	// Runs the kit's server program with the settings, then the kit's other arguments.
	public void start()
	{
		final List<String> commandLine = new ArrayList<String>();
		commandLine.add(kit.serverCommand[0]);
		commandLine.addAll(kit.settingsPanel.getArguments());
		for(int i = 1; i < kit.serverCommand.length; i++)
			commandLine.add(kit.serverCommand[i]);

		kit.startButton.setEnabled(false);
		statistics.setActive(true);
		statusTimer.start();

		new SwingWorker()
		{
			public Object construct()
			{
				try
				{
					Process process = new ProcessBuilder(commandLine).redirectErrorStream(true).start();
					console = new PrintStream(process.getOutputStream(), true);

					BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
					for(String line = output.readLine(); line != null; line = output.readLine())
						readLine(line);
				}
				catch(IOException e)
				{
					logError("Trouble running the server: " + e.getMessage());
				}
				return null;
			}

			public void finished()
			{
				console = null;
				statusTimer.stop();
				statistics.setOccupied(false);
				statistics.setActive(false);
				kit.startButton.setEnabled(true);
			}
		};
	}

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////// stop ////////////////
///////////////////////////////////////////////////////////////////////

	public void stop()
	{
		sendCommand("quit");
	}
}
