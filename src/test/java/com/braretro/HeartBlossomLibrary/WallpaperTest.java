/*
 * Checks the engine's layout, frame loop, drawing and touch handling, each test on a fresh engine.
 * Background items come first in engine.items, so index BG_ITEMS is the first heart item, built at
 * t = 0 with type 1. Tests set its life to make it fade or respawn on the next frame.
 */
package com.braretro.HeartBlossomLibrary;

import static com.braretro.HeartBlossomLibrary.Preview.frames;
import static com.braretro.HeartBlossomLibrary.Preview.touch;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
	Wallpaper.BlossomEngine engine;
	
	@Before
	public void start() {
		engine = Preview.start();
	}
	
	@Test
	public void itemsAreMadeOnAHeartAroundItsCentre() {
		assertEquals(240, Wallpaper.cenX, 0);
		// The first heart_pos value, 0.35, gives cenY = 0.35 * 800 = 280.
		assertEquals(0.35f * 800, Wallpaper.cenY, 0.01);
		float sumX = 0;
		for (Item item : engine.items.subList(Wallpaper.BG_ITEMS, engine.items.size())) {
			sumX += item.startX;
			// The curve, scaled by 9, stays within about 153 of the centre; t = π gives y = -17.
			assertTrue(Math.hypot(item.startX - Wallpaper.cenX, item.startY - Wallpaper.cenY) < 160);
			assertTrue(item.type >= 1 && item.type <= 3);
		}
		// 16 sin³ t cancels between t and 2π - t, and the int cast truncates both signs alike, so
		// the 48 x values average to 240.
		assertEquals(Wallpaper.cenX, sumX / Wallpaper.HEART_ITEMS, 1);
		assertEquals(-1, engine.items.get(0).type);
	}
	
	@Test
	public void framesFadeAnItemOverItsLastFramesThenRespawnIt() {
		Item item = engine.items.get(Wallpaper.BG_ITEMS);
		frames(1);
		assertTrue(item.posY < item.startY); // outward in its first life too
		item.life = 1;
		frames(1);
		// The coming frames are its last FADE_FRAMES, in which alpha should fall by TYPE1_ALPHADEC
		// each frame down to 0.
		item.life = Item.FADE_FRAMES + 1;
		for (int alpha = Item.TYPE1_ALPHA - Item.TYPE1_ALPHADEC; alpha >= 0; alpha -= Item.TYPE1_ALPHADEC) {
			frames(1);
			assertEquals(alpha, item.alpha);
		}
		assertTrue(item.posY < item.startY - 1); // outward from the centre
		frames(1);
		assertEquals(Item.TYPE1_ALPHA, item.alpha);
		assertEquals(item.startY, item.posY, 0);
	}
	
	/** The pixels of the frame's top row in the colour, all but those of background items */
	static int background(Bitmap frame, int colour) {
		int count = 0;
		for (int x = 0; x < frame.getWidth(); x++)
			if (frame.getPixel(x, 0) == colour)
				count++;
		return count;
	}
	
	@Test
	public void aDrawnFrameShowsTheBackgroundColourAndTheItems() {
		Bitmap frame = Preview.draw(engine);
		assertTrue(background(frame, Color.parseColor("#ffc0cb")) > 240);
		Item item = engine.items.get(Wallpaper.BG_ITEMS);
		// The pink background has red 255, so a lower red at the item's centre shows the item
		// drawn there.
		assertTrue(Color.red(frame.getPixel((int)item.posX, (int)item.posY)) < 160);
	}
	
	/** Puts the finger down at (100, 100) and respawns the item while it is there */
	void respawnUnderFinger(Item item) {
		touch(engine, MotionEvent.ACTION_DOWN, 100, 100);
		item.life = 1;
		frames(1);
	}
	
	@Test
	public void aDragPicksUpItemsAndThrowsThemUntilTheFingerIsLifted() {
		Item item = engine.items.get(Wallpaper.BG_ITEMS);
		respawnUnderFinger(item);
		assertEquals(-1, item.control_id);
		
		touch(engine, MotionEvent.ACTION_MOVE, 130, 90);
		// The first MOVE hands it control id 0 and its offset from (100, 100); the second sets the
		// launch vector to (30, -10).
		touch(engine, MotionEvent.ACTION_MOVE, 160, 80);
		assertEquals(0, item.control_id);
		frames(1);
		assertEquals(160 + item.offX, item.posX, 0);
		assertEquals(80 + item.offY, item.posY, 0);
		
		frames(Item.CONTROL_TIME);
		float x = item.posX, y = item.posY;
		frames(1);
		// launched along the last move, (30, -10) with 30 capped
		assertEquals(Item.MAX_VEL_X, item.posX - x, Item.SCATTER_VAR);
		float dirY = item.posY - y;
		assertEquals(-10, dirY, Item.SCATTER_VAR);
		frames(1);
		assertEquals(dirY + Item.GRAVITY, item.posY - y - dirY, 0.01);
		
		touch(engine, MotionEvent.ACTION_UP, 160, 80);
		item.life = 1;
		frames(2);
		// Respawned after the finger lifted, it is marked -2 and takes one step along its start
		// direction.
		assertEquals(-2, item.control_id);
		assertEquals(item.startX + item.startDirX, item.posX, 0.01);
		assertEquals(item.startY + item.startDirY, item.posY, 0.01);
	}
	
	@Test
	public void aHeldItemDraggedOffTheScreenRespawns() {
		Item item = engine.items.get(Wallpaper.BG_ITEMS);
		respawnUnderFinger(item);
		touch(engine, MotionEvent.ACTION_MOVE, 110, 100);
		touch(engine, MotionEvent.ACTION_MOVE, 600, 100);
		frames(1);
		// x = 600 is past the 480-wide screen, so it respawns at its start, ready to be handed
		// control again.
		assertEquals(item.startX, item.posX, 0);
		assertEquals(-1, item.control_id);
		// Lifts the finger so the static SCREEN_SHIFT is false again.
		touch(engine, MotionEvent.ACTION_UP, 600, 100);
	}
}
