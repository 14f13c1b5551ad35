package com.braretro.HeartBlossomLibrary;

import java.util.ArrayList;
import java.util.Random;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public class Wallpaper extends WallpaperService {
	/** The name of the preferences that Settings writes */
	public static final String SHARED_PREFS_NAME = "blossom_settings";
	
	/** Scale from the 480x800 frame that positions are given in to the screen */
	public static float incX = 1, incY = 1;
	/** The centre of the heart on the screen */
	public static float cenX, cenY;
	/** The last touch point */
	public static float lastTouchX, lastTouchY;
	/** The move of the last touch event, the launch vector for the items */
	public static float endVectorX, endVectorY;
	/** The size of the screen */
	public static int screen_width, screen_height;
	/** Whether the user is touching the screen */
	public static boolean SCREEN_SHIFT = false;
	public static Random rand = new Random();
	
	/** The images of the art sheet at the indexes that Item uses, the background items follow */
	static final String ART[] = {"flower1_big","flower1_med","flower1_small","flower1_vsmall",
								"flower2_big","flower2_med","flower2_small","flower2_vsmall",
								"flower3_big","flower3_med","flower3_small","flower3_vsmall",
								"heart4_big","heart4_med","heart4_small","heart4_vsmall",
								"flower4_big","flower4_small",
								"leaf1_big","leaf1_med","leaf1_small","leaf2_big","leaf2_med","leaf2_small"};
	/** The sizes of the background items, appended to the chosen item */
	static final String BG_SIZES[] = {"_big","_med","_small"};
	/** The number of items on the heart, and behind it */
	public static int HEART_ITEMS = 48, BG_ITEMS = 6;
	/** Time between frames in ms */
	public static int FRAME_TIME = 40;
	
	static {
		Item.MAX_VEL_X = 20;
		Item.MAX_VEL_Y = 20;
		Item.SCATTER_VAR = 3;
		Item.GRAVITY = 1;
		Item.bg_spread = new int[] {ART.length, ART.length+1, ART.length+2};
	}
	
	@Override
	public Engine onCreateEngine() {
		return new BlossomEngine();
	}
	
	class BlossomEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
		final Handler handler = new Handler();
		final Runnable frame = new Runnable() {
			public void run() {
				drawFrame();
			}
		};
		boolean visible;
		SharedPreferences prefs;
		
		/** The items and the art sheet they are drawn from */
		final ArrayList<Item> items = new ArrayList<Item>();
		final Bitmap art[] = new Bitmap[ART.length + BG_SIZES.length];
		/** The background colour and the design drawn over it */
		int bg_colour;
		Bitmap pattern;
		/** The centre of the heart as a fraction of the screen height */
		float heart_pos;
		/** The initial touch point, and the control id that touch hands on next */
		float touchX, touchY;
		int next_id;
		final Rect screen = new Rect();
		final Paint paint = new Paint();
		
		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
			for (int i = 0; i < ART.length; i++)
				art[i] = load(ART[i]);
			PreferenceManager.setDefaultValues(Wallpaper.this, SHARED_PREFS_NAME, MODE_PRIVATE, R.xml.wallpaper_settings, false);
			prefs = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
			prefs.registerOnSharedPreferenceChangeListener(this);
			onSharedPreferenceChanged(prefs, null);
		}
		
		@Override
		public void onDestroy() {
			super.onDestroy();
			handler.removeCallbacks(frame);
			prefs.unregisterOnSharedPreferenceChangeListener(this);
		}
		
		Bitmap load(String name) {
			return BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(name, "drawable", getPackageName()));
		}
		
		/** Applies all settings, the items are made anew around the heart's position */
		public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
			bg_colour = Color.parseColor(prefs.getString("bg_colour", null));
			pattern = load(prefs.getString("design", null) + "_" + prefs.getString("bg_seccolour", null));
			for (int i = 0; i < BG_SIZES.length; i++)
				art[ART.length + i] = load(prefs.getString("bg_items", null) + BG_SIZES[i]);
			heart_pos = Float.parseFloat(prefs.getString("heart_pos", null));
			makeItems();
		}
		
		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			screen_width = width;
			screen_height = height;
			incX = width / 480f;
			incY = height / 800f;
			screen.set(0, 0, width, height);
			makeItems();
		}
		
		/** Places the background items anywhere, behind the items on a heart around its centre */
		void makeItems() {
			cenX = 240 * incX;
			cenY = heart_pos * 800 * incY;
			items.clear();
			for (int i = 0; i < BG_ITEMS; i++)
				items.add(new Item(rand.nextInt(480), rand.nextInt(800), -1));
			for (int i = 0; i < HEART_ITEMS; i++) {
				double t = 2 * Math.PI * i / HEART_ITEMS;
				double x = 16 * Math.pow(Math.sin(t), 3);
				double y = 13 * Math.cos(t) - 5 * Math.cos(2 * t) - 2 * Math.cos(3 * t) - Math.cos(4 * t);
				items.add(new Item((int)(240 + x * 9), (int)(heart_pos * 800 - y * 9), i % 3 + 1));
			}
		}
		
		@Override
		public void onTouchEvent(MotionEvent event) {
			float x = event.getX() + Item.shiftX, y = event.getY();
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				SCREEN_SHIFT = true;
				touchX = x;
				touchY = y;
				Item.controller_id = 0;
				next_id = 0;
				break;
			case MotionEvent.ACTION_MOVE:
				endVectorX = x - lastTouchX;
				endVectorY = y - lastTouchY;
				// items respawned while touching are handed control in turn
				for (Item item : items)
					if (item.control_id == -1) {
						item.control_id = next_id++;
						item.offX = item.posX - touchX;
						item.offY = item.posY - touchY;
					}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				SCREEN_SHIFT = false;
			}
			lastTouchX = x;
			lastTouchY = y;
		}
		
		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			if (visible)
				drawFrame();
			else
				handler.removeCallbacks(frame);
		}
		
		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			visible = false;
			handler.removeCallbacks(frame);
		}
		
		/** Steps every item, draws them where there is a canvas and asks for the next frame */
		void drawFrame() {
			for (Item item : items)
				item.step();
			
			SurfaceHolder holder = getSurfaceHolder();
			Canvas c = holder.lockCanvas();
			if (c != null) {
				draw(c);
				holder.unlockCanvasAndPost(c);
			}
			
			handler.removeCallbacks(frame);
			if (visible)
				handler.postDelayed(frame, FRAME_TIME);
		}
		
		void draw(Canvas c) {
			c.drawColor(bg_colour);
			c.drawBitmap(pattern, null, screen, null);
			for (Item item : items) {
				Bitmap b = art[item.art_index];
				paint.setAlpha(item.alpha);
				c.drawBitmap(b, item.posX - b.getWidth() / 2, item.posY - b.getHeight() / 2, paint);
			}
		}
	}
}
