/*
 * Starts a BlossomEngine under Robolectric the way the wallpaper system does, and lends its
 * helpers to the other tests. start must run first: it loads the art and settings, sets the
 * surface size and begins the frame loop. frames then lets that loop run, touch feeds it gestures,
 * and draw renders its current state into a bitmap.
 */
package com.braretro.HeartBlossomLibrary;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.preference.ListPreference;
import android.preference.PreferenceScreen;
import android.view.MotionEvent;

/** Starts the wallpaper as the system does, plays a drag, writes a frame to target/preview.png and opens the settings: mvn test -Dtest=Preview */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Preview {
	/** Makes the engine, shows it on a 480x800 surface */
	static Wallpaper.BlossomEngine start() {
		Wallpaper.BlossomEngine engine = (Wallpaper.BlossomEngine)Robolectric.setupService(Wallpaper.class).onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		// A 480x800 surface makes incX and incY exactly 1, so item positions and screen pixels
		// coincide.
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 480, 800);
		// Draws the first frame, which posts the next one on the engine's handler.
		engine.onVisibilityChanged(true);
		return engine;
	}
	
	static void frames(int n) {
		// Each drawFrame reposts itself FRAME_TIME ms later, so advancing the looper by n of those
		// runs about n frames; 50 frames is 2000 ms.
		ShadowLooper.idleMainLooper(n * Wallpaper.FRAME_TIME, TimeUnit.MILLISECONDS);
	}
	
	static void touch(Wallpaper.BlossomEngine engine, int action, float x, float y) {
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}
	
	static Bitmap draw(Wallpaper.BlossomEngine engine) {
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		// Draws straight into the bitmap instead of the surface, without stepping any item.
		engine.draw(new Canvas(bitmap));
		return bitmap;
	}
	
	@Test
	public void preview() throws Exception {
		Wallpaper.BlossomEngine engine = start();
		frames(50);
		// a short drag up and to the right through the heart
		touch(engine, MotionEvent.ACTION_DOWN, 200, 300);
		for (int i = 1; i <= 4; i++) {
			frames(1);
			// Each move goes 30 right and 30 up, so every MOVE sets the launch vector to (30,
			// -30).
			touch(engine, MotionEvent.ACTION_MOVE, 200 + i * 30, 300 - i * 30);
		}
		frames(3);
		touch(engine, MotionEvent.ACTION_UP, 320, 180);
		frames(3);
		try (FileOutputStream out = new FileOutputStream("target/preview.png")) {
			draw(engine).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Opens the settings screen and prints the chosen entry of each list.
		PreferenceScreen screen = Robolectric.setupActivity(Settings.class).getPreferenceScreen();
		for (int i = 0; i < screen.getPreferenceCount(); i++)
			if (screen.getPreference(i) instanceof ListPreference)
				System.out.println(screen.getPreference(i).getTitle() + ": " + ((ListPreference)screen.getPreference(i)).getEntry());
		System.out.println("Drew " + engine.items.size() + " items, heart centre (" + Wallpaper.cenX + ", " + Wallpaper.cenY + ")");
	}
}
