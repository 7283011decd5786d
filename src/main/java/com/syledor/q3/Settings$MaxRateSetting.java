/*
 * Sets up a SettingPanel for command sv_maxRate with default "0", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$MaxRateSetting extends SettingPanel
{
	private final Settings settings;

	public Settings$MaxRateSetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "max rate";
		command = "sv_maxRate";
		description = "max bandwidth for each client.";
		defaultValue = "0";
		createPanel();
	}
}
