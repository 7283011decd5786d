package com.syledor.q3;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Implementing Runnable lets the panel pass itself to invokeLater, so run applies the stored
 * values to the labels on the event thread.
 */
public class StatisticsPanel extends JPanel implements Runnable
{
	/////////////////
	// variables  //
	////////////////
	Q3ServerKit kit;
	/**
	 * Each label shows one statistic, filled in by run from the matching field below.
	 */
	JLabel uptimeLabel, fragsLabel, gamesLabel, connectionsLabel, occupiedLabel;

	private Border border;
	private TitledBorder titledBorder;

	Font font;

	/**
	 * These starting values are shown until the first run; the uptime text has the same form that
	 * Statistics.getUptime produces.
	 */
	String uptime = "0 weeks, 0 days [00:00:00]";
	int frags = 0;
	int gamesPlayed = 0;
	int connections = 0;
	/**
	 * Kept as a raw double; run trims its text before showing it.
	 */
	double percentOccupied = 0.0;

//////////////////////////////////////////////////////////////////
///////////////////////////////////////////// construct ////////
////////////////////////////////////////////////////////////////

	public StatisticsPanel(Q3ServerKit kit)
	{
		this.kit = kit;
		// Each add below passes a string constraint, which Swing hands to this PercentLayout to
		// place the label.
		this.setLayout(new PercentLayout());

		// "plain" is not a logical font name, so Java falls back to its default Dialog family at
		// 10 points.
		font = new Font("plain", Font.PLAIN, 10);

		// At first the label holds the bare value; run later replaces it with the formatted text.
		uptimeLabel = new JLabel(uptime, JLabel.CENTER);
		uptimeLabel.setForeground(Color.black);
		uptimeLabel.setFont(font);

		// create border for uptime panel
		border = BorderFactory.createLineBorder(Color.black);
		// The title "uptime" sits on a black line border, and only the uptime label gets this
		// border.
		titledBorder = BorderFactory.createTitledBorder(border, "uptime");
		titledBorder.setTitleColor(Color.red);
		uptimeLabel.setBorder(titledBorder);
		add(uptimeLabel, "0 0 100 20");

		// Shows just "0" until run changes it to text such as "Total frags: 0".
		fragsLabel = new JLabel(String.valueOf(frags), JLabel.CENTER);
		fragsLabel.setForeground(Color.black);
		fragsLabel.setFont(font);
		add(fragsLabel, "0 21 100 31");

		gamesLabel = new JLabel(String.valueOf(gamesPlayed), JLabel.CENTER);
		gamesLabel.setForeground(Color.black);
		gamesLabel.setFont(font);
		add(gamesLabel, "0 32 100 42");

		connectionsLabel = new JLabel(String.valueOf(connections), JLabel.CENTER);
		connectionsLabel.setForeground(Color.black);
		connectionsLabel.setFont(font);
		add(connectionsLabel, "0 43 100 53");

		// Shows "0.0%" until run sets the "Percent Occupied: " text.
		occupiedLabel = new JLabel(percentOccupied + "%", JLabel.CENTER);
		occupiedLabel.setForeground(Color.black);
		occupiedLabel.setFont(font);
		add(occupiedLabel, "0 54 100 64");
	}

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////// logError ////////////
///////////////////////////////////////////////////////////////////////

	private void logError(String msg)
	{
		// Errors are only printed to standard error; nothing is shown in the panel.
		System.err.println(msg);
	}

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////// run() - Runnable /////////
///////////////////////////////////////////////////////////////////////

	public void run()
	{
		// Reads the fields as they are when the event thread runs this, so several queued runs all
		// show the latest values.
		uptimeLabel.setText(uptime);
		fragsLabel.setText("Total frags: " + frags);
		gamesLabel.setText("Total games: " + gamesPlayed);
		connectionsLabel.setText("Total connections: " + connections);

		// Example: 33.333333333333336 has a dot and length over 4, so it is cut to "33.3"; "12.5"
		// and "100.0" stay as they are.
		String outPercent = Double.toString(percentOccupied);

		// keep one digit after the decimal point
		if( (outPercent.indexOf('.') >= 0) && outPercent.length() > 4)
			outPercent = outPercent.substring(0, outPercent.indexOf(".") + 2);

		// Shows the trimmed number followed by a percent sign.
		occupiedLabel.setText("Percent Occupied: " + outPercent + "%");
	}

/////////////////////////////////////////////////////////////////////////
////////////////////////////////////////// setConnections ////////
//////////////////////////////////////////////////////////////////////

	protected void setConnections(int num)
	{
		// The setters only store values; the labels change only after updatePanel schedules run.
		connections = num;
	}

////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////// setFrags /////////////
//////////////////////////////////////////////////////////////////////

	protected void setFrags(int num)
	{
		// Stored until the next run copies it into fragsLabel.
		frags = num;
	}

////////////////////////////////////////////////////////////////////////
////////////////////////////////////// setGamesPlayed /////////////
//////////////////////////////////////////////////////////////////////

	protected void setGamesPlayed(int num)
	{
		// Stored until the next run copies it into gamesLabel.
		gamesPlayed = num;
	}

////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////// setPercentOccupied //////
//////////////////////////////////////////////////////////////////////

	protected void setPercentOccupied(double num)
	{
		// Stored raw; run trims it to one decimal place for display.
		percentOccupied = num;
	}

/////////////////////////////////////////////////////////////////////////
/////////////////////////////////////////// setUptime ////////////////
///////////////////////////////////////////////////////////////////////

	protected void setUptime(String uptimeString)
	{
		// The string is shown as given, with no check of its format.
		uptime = uptimeString;
	}

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////// updatePanel //////////////
//////////////////////////////////////////////////////////////////////

	protected void updatePanel()
	{
		try
		{
			// invokeLater queues run on the Swing event thread and returns at once, so the caller
			// never waits for the labels to change.
			SwingUtilities.invokeLater(this);
		}
		catch(Exception e)
		{
			// Any exception while queuing is only logged, and that update is skipped.
			logError("Problem updating statistics...");
		}
	}
}
