/*
 * Sets up a SettingPanel for command bot_groundonly with default "1", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$BotGroundOnlySetting extends SettingPanel
{
	private final Settings settings;

	public Settings$BotGroundOnlySetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "ground only";
		command = "bot_groundonly";
		description = "whether the bots jump or not.";
		defaultValue = "1";
		createPanel();
	}
}
