/*
 * Sets up a SettingPanel for command g_speed with default "320", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$SpeedSetting extends SettingPanel
{
	private final Settings settings;

	public Settings$SpeedSetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "speed";
		command = "g_speed";
		description = "how fast a player can move.";
		defaultValue = "320";
		createPanel();
	}
}
