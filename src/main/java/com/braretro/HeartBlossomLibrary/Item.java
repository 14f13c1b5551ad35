package com.braretro.HeartBlossomLibrary;

public class Item {
	/** Maximum vel X */
	public static int MAX_VEL_X;
	/** Maximum vel Y */
	public static int MAX_VEL_Y;
	/** The maximum random scatter value */
	public static int SCATTER_VAR;
	/** "Gravity" applied to the Y axis*/
	public static int GRAVITY;
	
	/** The image options for type 1 items, chosen randomly */
	private static int spread[] = {0,1,2,3,0,1,2,3,0,1,2,3,0,1,2,3,0,1,2,3,0,1,2,3,0,1,2,3,0,1,2,3,0,1,2,3,
									4,5,6,7,4,5,6,7,4,5,6,7,4,5,6,7,4,5,6,7,4,5,6,7,4,5,6,7,4,5,6,7,4,5,6,7,
									8,9,10,11,8,9,10,11,8,9,10,11,8,9,10,11,8,9,10,11,8,9,10,11,8,9,10,11,8,9,10,11,8,9,10,11,
									12,13,14,15};
	/** The image options for type 2 items */
	public static int spread2[] = {16,17};
	/** The image options for type 3 items */
	private static int spread3[] = {18,19,20,21,22,23};
	/** The image options for background items */
	public static int bg_spread[] = {4,4};
	
	/** The selected image from the spreadsheet */
	int art_index;
	/** The type of the object, determines its image importance */
	int type;//high, medium, low, bgtype
	/** The position of the item */
	float posX,posY;
	/** The direction of the item */
	float dirX,dirY;
	/** The starting position */
	int startX,startY;
	/** The starting direction */
	float startDirX,startDirY;
	/** Whether it is controlled by the user touching the screen */
	int control_id=-1;
	/** The offset from the user's initial touch point */
	float offX=0,offY=0;
	/** The time remaining for being user controlled */
	int controlled_time=-1;
	
	/** How long the item lasts, uniform random generator is used based on lifeVar */
	int life;
	/** The alpha value for the object */
	int alpha;
	/** The alpha value decrement */
	int alphaDec;
	
	/** The alpha values for all image types */
	public static int TYPE1_ALPHA = 250, TYPE2_ALPHA = 170, TYPE3_ALPHA = 250, TYPE4_ALPHA = 50;
	/** The number of frames for which the item will fade out at the end of its life */
	public static int FADE_FRAMES = 5;
	/**
	 * Computed once at class load, so later changes to the alphas or FADE_FRAMES do not update
	 * these. With 250 and 5 frames each fade step is 50, reaching 0 after five steps.
	 */
	public static int TYPE1_ALPHADEC = TYPE1_ALPHA/FADE_FRAMES;
	public static int TYPE2_ALPHADEC = TYPE2_ALPHA/FADE_FRAMES;
	public static int TYPE3_ALPHADEC = TYPE3_ALPHA/FADE_FRAMES;
	public static int TYPE4_ALPHADEC = TYPE4_ALPHA/FADE_FRAMES;
	
	/** Speed variable */
	public static int speedVar = 14;
	/** Speed constant */
	public static float speed = speedVar/1000f; //multiplied by the cursor's displacement from the central heart
	/** Life variable */
	public static int lifeVar = 15;
	/** The item that is currently controlled */
	public static int controller_id = 0;
	/** Amount by which all touch interactions are modified */
	static public float shiftX = 0f;
	/** Time for which items are controlled, this introduces them gradually */
	public static int CONTROL_TIME = 3;
	
	public Item(int x, int y, int itemType) { //y is positive here
		type = itemType;
		startX = (int)(x*Wallpaper.incX);
		startY = (int)(y*Wallpaper.incY);
		
		// The outward direction is worked out before init, which gives it to the item for its
		// first life too.
		startDirX = startX-Wallpaper.cenX;
		startDirY = startY-Wallpaper.cenY;
		if (itemType != -1){
			startDirX *= speed; //adjust speed! (based on how much user moves from)
			startDirY *= speed;
		} else {
			startDirX /= 1400f; //adjust speed! (based on how much user moves from)
			startDirY /= 1400f;
		}
		
		//initial settings
		init();
	}
	
	public void init()
	{
		posX = startX;
		posY = startY;
		dirX = startDirX;
		dirY = startDirY;
		
		// A control_id of -1 lets touch pick the item up later, while -2 means touch never
		// controls it.
		if (Wallpaper.SCREEN_SHIFT && type != -1) {
			control_id = -1;
			dirX = -1;
			dirY = -1;
		} else //don't give control to touch
			control_id = -2;
		
		controlled_time = -1;
		if (type==1) {
			art_index = spread[Wallpaper.rand.nextInt(spread.length)];
			// Type 1 lives 5 to 20 steps, type 2 lives 5 to 39, type 3 lives 5 to 24 and
			// background items live 200 to 349.
			life = Wallpaper.rand.nextInt(lifeVar+1)+5;
			alpha = TYPE1_ALPHA;
			alphaDec = TYPE1_ALPHADEC;
		} else if (type==2) {
			art_index = spread2[Wallpaper.rand.nextInt(spread2.length)];
			life = Wallpaper.rand.nextInt(lifeVar+20)+5;
			alpha = TYPE2_ALPHA;
			alphaDec = TYPE2_ALPHADEC;
		} else if (type==3) {
			art_index = spread3[Wallpaper.rand.nextInt(spread3.length)];
			life = Wallpaper.rand.nextInt(lifeVar+5)+5;
			alpha = TYPE3_ALPHA;
			alphaDec = TYPE3_ALPHADEC;
		} else if (type==-1) {
			art_index = bg_spread[Wallpaper.rand.nextInt(bg_spread.length)];
			alpha = TYPE4_ALPHA;
			alphaDec = TYPE4_ALPHADEC;
			life = Wallpaper.rand.nextInt(150)+200;
		}
	}
	
	/** Moves each item one step and determines whether it is to be killed */
	public boolean step() {
		//move
		
		if (control_id == controller_id) { //controlled by user?
			// A value of -1 means control has not started. The count then runs down from
			// CONTROL_TIME, and at 0 control passes to the next id.
			if (controlled_time != -1) {
				controlled_time--;
				if (controlled_time == 0)
					controller_id++;
			} else
				controlled_time = CONTROL_TIME;
			
			
			posX = Wallpaper.lastTouchX+offX;
			posY = Wallpaper.lastTouchY+offY;
			dirX = -1;
			dirY = -1;
			
		} else {
			
			if (control_id > -2) { //can be controller in future
				// A direction of (-1,-1) marks an item that still has to take its launch vector
				// from the last touch gesture.
				if (dirX==-1 && dirY==-1) {
					dirX = Wallpaper.endVectorX;
					dirY = Wallpaper.endVectorY;
					
					// Caps the magnitude but keeps the sign; the division cannot be by zero
					// because the value already exceeds the limit.
					if (Math.abs(dirX)>MAX_VEL_X)
						dirX = MAX_VEL_X * (dirX/Math.abs(dirX));
					if (Math.abs(dirY)>MAX_VEL_Y)
						dirY = MAX_VEL_Y * (dirY/Math.abs(dirY));
					
					// Adds a scatter from -SCATTER_VAR to SCATTER_VAR-1; SCATTER_VAR must be
					// positive or nextInt throws.
					dirX += (Wallpaper.rand.nextInt(SCATTER_VAR*2)-SCATTER_VAR);
					dirY += (Wallpaper.rand.nextInt(SCATTER_VAR*2)-SCATTER_VAR);
				} else {
					dirY += GRAVITY;
					if (dirY > MAX_VEL_Y)
						dirY = MAX_VEL_Y;
				}
			}
			
			posX += dirX;
			posY += dirY;
		}
		
		//dies notice
		if (control_id != controller_id) {
			life--;
			if (life==0) {
				init();
				return true;
			} else if (life<=FADE_FRAMES) {
				alpha -= alphaDec;
			}
		} else {
			// Controlled items do not age and are only respawned once they leave the screen, with
			// a 40 pixel margin on the left.
			if (posY>=Wallpaper.screen_height||posX>Wallpaper.screen_width||posX<-40) { 
				init();//final check
				return true;
			}
		}
		
		return false;
	}
}
