/*
 * Sets up a SettingPanel for command g_gravity with default "800", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$GravitySetting extends SettingPanel
{
	private final Settings settings;

	public Settings$GravitySetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "gravity";
		command = "g_gravity";
		description = "the gravity of the server.";
		defaultValue = "800";
		createPanel();
	}
}
