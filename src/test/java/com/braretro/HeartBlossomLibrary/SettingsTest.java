/*
 * Checks the settings screen, and that a value chosen on it reaches a running engine through the
 * shared preferences that engine listens to.
 */
package com.braretro.HeartBlossomLibrary;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.content.Context;
import android.graphics.Color;
import android.preference.ListPreference;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
	static final String LISTS[] = {"heart_pos", "design", "bg_colour", "bg_seccolour", "bg_items"};
	
	@Test
	public void theScreenShowsItsFiveListsWithTheirFirstEntryChosen() {
		Settings settings = Robolectric.setupActivity(Settings.class);
		assertEquals(LISTS.length + 1, settings.getPreferenceScreen().getPreferenceCount());
		for (String key : LISTS) {
			ListPreference list = (ListPreference)settings.findPreference(key);
			assertEquals(3, list.getEntries().length);
			assertEquals(3, list.getEntryValues().length);
			// With nothing chosen yet, each list holds its first entry value.
			assertEquals(list.getEntryValues()[0], list.getValue());
		}
	}
	
	@Test
	public void aChosenValueShowsInTheRunningWallpaper() {
		// The engine starts first so its listener is registered before the values change.
		Wallpaper.BlossomEngine engine = Preview.start();
		Settings settings = Robolectric.setupActivity(Settings.class);
		((ListPreference)settings.findPreference("bg_colour")).setValueIndex(2);
		((ListPreference)settings.findPreference("heart_pos")).setValueIndex(2);
		assertEquals("#ffffff", settings.getSharedPreferences(Wallpaper.SHARED_PREFS_NAME, Context.MODE_PRIVATE).getString("bg_colour", null));
		// The third bg_colour entry is #ffffff, so more than half of the 480 top-row pixels come
		// out white.
		assertTrue(WallpaperTest.background(Preview.draw(engine), Color.WHITE) > 240);
		assertEquals(0.65f * 800, Wallpaper.cenY, 0.01);
		// The first heart item is built at t = 0, where y = 13 - 5 - 2 - 1 = 5, so at 520 - 45 =
		// 475.
		assertEquals(Wallpaper.cenY, engine.items.get(Wallpaper.BG_ITEMS).startY, 100);
	}
}
