/*
 * Builds the eighteen Settings$ setting panels in a fixed order, each given this object and the
 * same ServerSettingsPanel.
 */
package com.syledor.q3;

public class Settings
{
	ServerSettingsPanel panel;

	public Settings(ServerSettingsPanel panel)
	{
		this.panel = panel;

		// The new objects are not kept in any variable, so whatever lasts comes from work done in
		// their constructors.
		new Settings$GravitySetting(this, panel);
		new Settings$KnockbackSetting(this, panel);
		new Settings$SpeedSetting(this, panel);
		new Settings$TimeoutSetting(this, panel);
		new Settings$MaxClientsSetting(this, panel);
		new Settings$InactivitySetting(this, panel);
		new Settings$BloodSetting(this, panel);
		new Settings$QuadFactorSetting(this, panel);
		new Settings$MaxRateSetting(this, panel);
		new Settings$AllowDownloadSetting(this, panel);
		new Settings$FpsSetting(this, panel);
		new Settings$ForceRespawnSetting(this, panel);
		new Settings$BotNoChatSetting(this, panel);
		new Settings$BotGroundOnlySetting(this, panel);
		new Settings$ZombieSetting(this, panel);
		new Settings$FraglimitSetting(this, panel);
		new Settings$TimelimitSetting(this, panel);
		new Settings$GametypeSetting(this, panel);
	}
}
