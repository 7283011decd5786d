package com.syledor.q3;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Shows a row for each setting that Settings creates, and gives the server start their values.
 */
public class ServerSettingsPanel extends JPanel
{
	public ServerSettingsPanel()
	{
		super(new GridLayout(0, 1));
		setBorder(BorderFactory.createTitledBorder("server settings"));
		new Settings(this);
	}

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////// getArguments /////////
///////////////////////////////////////////////////////////////////////

	// "+set <command> <value>" for each row, with the value as typed in the window.
	protected List<String> getArguments()
	{
		List<String> arguments = new ArrayList<String>();
		Component[] rows = getComponents();

		for(int i = 0; i < rows.length; i++)
		{
			SettingPanel setting = (SettingPanel) rows[i];
			arguments.add("+set");
			arguments.add(setting.command);
			arguments.add(setting.valueField.getText());
		}

		return arguments;
	}
}
