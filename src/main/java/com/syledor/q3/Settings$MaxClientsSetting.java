/*
 * Sets up a SettingPanel for command sv_maxclients with default "8", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$MaxClientsSetting extends SettingPanel
{
	private final Settings settings;

	public Settings$MaxClientsSetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "maxclients";
		command = "sv_maxclients";
		description = "the maximum # of players.";
		defaultValue = "8";
		createPanel();
	}
}
