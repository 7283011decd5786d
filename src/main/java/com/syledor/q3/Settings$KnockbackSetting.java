/*
 * Sets up a SettingPanel for command g_knockback with default "1000", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$KnockbackSetting extends SettingPanel
{
	private final Settings settings;

	public Settings$KnockbackSetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "knockback";
		command = "g_knockback";
		description = "how much a hit knocks a player.";
		defaultValue = "1000";
		createPanel();
	}
}
