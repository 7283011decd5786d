package com.syledor.q3;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * One row of the ServerSettingsPanel. A subclass sets settingType, command, description and
 * defaultValue, then createPanel() shows them and adds the row to the panel.
 */
public class SettingPanel extends JPanel
{
	ServerSettingsPanel panel;

	String settingType;
		// String: name shown in the row

	String command;
		// String: the server's cvar set by this setting

	String description;

	String defaultValue;

	JTextField valueField;
		// JTextField: the value given to the server

	public SettingPanel(ServerSettingsPanel panel)
	{
		super(new PercentLayout());
		this.panel = panel;
	}

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////// createPanel //////////
///////////////////////////////////////////////////////////////////////

	protected void createPanel()
	{
		valueField = new JTextField(defaultValue, 6);

		add(new JLabel(settingType), "0 0 25 100");
		add(valueField, "26 0 40 100");
		add(new JLabel(description), "42 0 100 100");

		panel.add(this);
	}
}
