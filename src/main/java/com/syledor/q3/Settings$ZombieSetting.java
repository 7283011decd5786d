/*
 * Sets up a SettingPanel for command sv_zombietime with default "2", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$ZombieSetting extends SettingPanel
{
	private final Settings settings;

	public Settings$ZombieSetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "zombie time";
		command = "sv_zombietime";
		description = "minutes to drop frozen clients.";
		defaultValue = "2";
		createPanel();
	}
}
