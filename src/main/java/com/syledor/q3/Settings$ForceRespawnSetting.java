/*
 * Sets up a SettingPanel for command g_forcerespawn with default "20", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$ForceRespawnSetting extends SettingPanel
{
	private final Settings settings;

	public Settings$ForceRespawnSetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "respawn";
		command = "g_forcerespawn";
		description = "time before a forced respawn.";
		defaultValue = "20";
		createPanel();
	}
}
