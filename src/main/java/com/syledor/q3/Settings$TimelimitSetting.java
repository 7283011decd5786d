/*
 * Sets up a SettingPanel for command timelimit with default "20", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$TimelimitSetting extends SettingPanel
{
	private final Settings settings;

	public Settings$TimelimitSetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "timelimit";
		command = "timelimit";
		description = "minutes before the game ends.";
		defaultValue = "20";
		createPanel();
	}
}
