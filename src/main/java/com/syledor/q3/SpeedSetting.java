/*
 * Sets up a SettingPanel for command g_speed with default "320", then calls createPanel.
 */
package com.syledor.q3;

public class SpeedSetting extends SettingPanel
{
	public SpeedSetting(ServerSettingsPanel panel)
	{
		super(panel);
		settingType = "speed";
		command = "g_speed";
		description = "how fast a player can move.";
		defaultValue = "320";
		createPanel();
	}
}
