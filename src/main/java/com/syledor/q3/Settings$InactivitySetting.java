/*
 * Sets up a SettingPanel for command g_inactivity with default "0", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$InactivitySetting extends SettingPanel
{
	private final Settings settings;

	public Settings$InactivitySetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "inactivity";
		command = "g_inactivity";
		description = "time before player is kicked.";
		defaultValue = "0";
		createPanel();
	}
}
