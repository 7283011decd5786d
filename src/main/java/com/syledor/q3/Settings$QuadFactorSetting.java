/*
 * Sets up a SettingPanel for command g_quadfactor with default "3", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$QuadFactorSetting extends SettingPanel
{
	private final Settings settings;

	public Settings$QuadFactorSetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "quad factor";
		command = "g_quadfactor";
		description = "set quad damage multiplier.";
		defaultValue = "3";
		createPanel();
	}
}
