/*
 * Sets up a SettingPanel for command sv_timeout with default "120", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$TimeoutSetting extends SettingPanel
{
	private final Settings settings;

	public Settings$TimeoutSetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "timeout";
		command = "sv_timeout";
		description = "before assuming disconnect.";
		defaultValue = "120";
		createPanel();
	}
}
