/*
 * Sets up a SettingPanel for command sv_fps with default "20", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$FpsSetting extends SettingPanel
{
	private final Settings settings;

	public Settings$FpsSetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "fps";
		command = "sv_fps";
		description = "how many fps the server sends.";
		defaultValue = "20";
		createPanel();
	}
}
