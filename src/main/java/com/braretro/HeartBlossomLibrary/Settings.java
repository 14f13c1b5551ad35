package com.braretro.HeartBlossomLibrary;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/** The settings screen, on the preferences that the Wallpaper reads */
public class Settings extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getPreferenceManager().setSharedPreferencesName(Wallpaper.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.wallpaper_settings);
	}
}
