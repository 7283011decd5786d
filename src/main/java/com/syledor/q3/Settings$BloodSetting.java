/*
 * Sets up a SettingPanel for command com_blood with default "1", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$BloodSetting extends SettingPanel
{
	private final Settings settings;

	public Settings$BloodSetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "blood";
		command = "com_blood";
		description = "toggle blood animations.";
		defaultValue = "1";
		createPanel();
	}
}
