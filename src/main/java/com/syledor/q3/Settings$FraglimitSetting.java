/*
 * Sets up a SettingPanel for command fraglimit with default "20", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$FraglimitSetting extends SettingPanel
{
	private final Settings settings;

	public Settings$FraglimitSetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "fraglimit";
		command = "fraglimit";
		description = "highest kill total allowed.";
		defaultValue = "20";
		createPanel();
	}
}
