/*
 * Sets up a SettingPanel for command sv_allowdownload with default "1", filling type, command and
 * description before createPanel runs.
 */
package com.syledor.q3;

class Settings$AllowDownloadSetting extends SettingPanel
{
	private final Settings settings;

	public Settings$AllowDownloadSetting(Settings settings, ServerSettingsPanel panel)
	{
		super(panel);
		this.settings = settings;

		settingType = "download";
		command = "sv_allowdownload";
		description = "toggle downloading maps, etc.";
		defaultValue = "1";
		createPanel();
	}
}
