/*
 * Sets up a SettingPanel for command g_gametype with default "0", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$GametypeSetting extends SettingPanel
{
	private final Settings settings;

	public Settings$GametypeSetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "gametype";
		command = "g_gametype";
		description = "Deathmatch, Teams, 1 on 1.";
		defaultValue = "0";
		createPanel();
	}
}
