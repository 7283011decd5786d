/*
 * Sets up a SettingPanel for command bot_nochat with default "0", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$BotNoChatSetting extends SettingPanel
{
	private final Settings settings;

	public Settings$BotNoChatSetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "bot nochat";
		command = "bot_nochat";
		description = "whether the bots talk or not.";
		defaultValue = "0";
		createPanel();
	}
}
