package com.syledor.q3;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The kit's window: the server settings, the statistics and the Start / Stop buttons. Its
 * arguments are the game server's command line: the program (q3ded when none is given), then
 * what goes to it after the settings.
 */
public class Q3ServerKit extends JPanel
{
	String[] serverCommand;
	ServerSettingsPanel settingsPanel;
	StatisticsPanel statisticsPanel;
	Q3Server server;
	JButton startButton, stopButton;

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////// construct ////////////
///////////////////////////////////////////////////////////////////////

	public Q3ServerKit(String[] args)
	{
		super(new BorderLayout());
		serverCommand = (args.length > 0) ? args : new String[] {"q3ded"};

		settingsPanel = new ServerSettingsPanel();
		statisticsPanel = new StatisticsPanel(this);
		server = new Q3Server(this);

		startButton = new JButton("Start");
		startButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				server.start();
			}
		});

		stopButton = new JButton("Stop");
		stopButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				server.stop();
			}
		});

		JPanel buttons = new JPanel();
		buttons.add(startButton);
		buttons.add(stopButton);

		add(settingsPanel, BorderLayout.CENTER);
		add(statisticsPanel, BorderLayout.EAST);
		add(buttons, BorderLayout.SOUTH);
	}

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////// main ////////////////
///////////////////////////////////////////////////////////////////////

	public static void main(String[] args)
	{
		final Q3ServerKit kit = new Q3ServerKit(args);

		JFrame frame = new JFrame("Q3 Server Kit");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				// a running server is told to quit before the kit exits
				kit.server.stop();
			}
		});

		frame.getContentPane().add(kit);
		frame.pack();
		frame.setVisible(true);
	}
}
