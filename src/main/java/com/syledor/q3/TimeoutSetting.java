/*
 * Sets up a SettingPanel for command sv_timeout with default "120", then calls createPanel.
 */
package com.syledor.q3;

public class TimeoutSetting extends SettingPanel
{
	public TimeoutSetting(ServerSettingsPanel panel)
	{
		super(panel);
		settingType = "timeout";
		command = "sv_timeout";
		description = "time before disconnect.";
		defaultValue = "120";
		createPanel();
	}
}
